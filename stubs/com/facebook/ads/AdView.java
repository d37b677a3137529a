/*
 * Stand-in for the Audience Network SDK's AdView, which no registry here serves. It fetches no
 * ad: loadAd() shows a plain solid box across the width, as tall as its size, in place of one,
 * and destroy() releases that box.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final AdSize size;
    private int height;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        height = Math.round(size.getHeight() * getResources().getDisplayMetrics().density);
        setBackgroundColor(size == AdSize.BANNER_HEIGHT_50 ? 0xFF1E88E5 : 0xFFFB8C00);
        requestLayout();
    }

    public void destroy() {
        height = 0;
        setBackground(null);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }
}
