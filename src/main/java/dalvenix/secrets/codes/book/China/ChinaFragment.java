/*
 * Shows the China list of dial codes, each a code with a description, above a banner ad and a
 * rectangle ad. It reuses the fragment_black_berry layout and its listViewBlackberry id, so the
 * screen has the same structure as BlackBerryFragment with different rows and title. onCreateView
 * fills the list through a SamsungAdapter, sizes the list to its rows, then creates and loads both
 * ads. onDestroyView releases those two ad views, which exist only after onCreateView has run.
 */
package dalvenix.secrets.codes.book.China;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import dalvenix.secrets.codes.book.MainActivity;
import dalvenix.secrets.codes.book.R;
import dalvenix.secrets.codes.book.SamsungAdapter;
import dalvenix.secrets.codes.book.SamsungDataProvider;

import java.util.ArrayList;

public class ChinaFragment extends Fragment {
    /**
     * Holds the adapter for the current view; a new one is built each time onCreateView runs.
     */
    SamsungAdapter samsungAdapter;
    ListView chinaListView;
    MainActivity mMainActivity;

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView adView_rectanguler;

    public ChinaFragment() {
        // Required empty public constructor
    }


    /**
     * Creates the fragment without arguments, since the rows come from getData and not from a
     * bundle.
     */
    public static ChinaFragment newInstance() {
        return new ChinaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // The cast fails with ClassCastException under any host other than MainActivity; the
        // activity is the context for the adapter and both ad views.
        mMainActivity = (MainActivity) getActivity();
        chinaListView = rootView.findViewById(R.id.listViewBlackberry);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        // Attaching the adapter first matters: the height method below does nothing while
        // getAdapter returns null.
        chinaListView.setAdapter(samsungAdapter);
        // The title is set on the host activity, so it changes each time this view is created.
        getActivity().setTitle("China");

        justifyListViewHeightBasedOnChildren(chinaListView);


        // The banner's placement id is read from resources and its height fixed at 50; it stays
        // empty until added to a container and loaded.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // Second ad, following the banner's steps, with its own placement id, a 250-high rectangle
        // and a separate container.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = rootView.findViewById(R.id.rectanguler_container);

        // Add the ad view to your activity layout
        adContainer_rectanguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView builds new ad views, so this view's two are released with it.
        adView.destroy();
        // Both ad views are destroyed before the superclass tears down the view.
        adView_rectanguler.destroy();
        super.onDestroyView();
    }

    private ArrayList<SamsungDataProvider> getData() {
        // Returns a fresh list each call, in display order. Descriptions are not checked for
        // duplicates: two different codes here share "Check Software Version."
        final ArrayList<SamsungDataProvider> codelist = new ArrayList<SamsungDataProvider>();
        SamsungDataProvider codeNo = new SamsungDataProvider("*#06#", "Display IMEI number.");
        codelist.add(codeNo);
        SamsungDataProvider codeNo1 = new SamsungDataProvider("*#110*01#", "Enter into Engineering Mode.");
        codelist.add(codeNo1);
        SamsungDataProvider codeNo2 = new SamsungDataProvider("*#0000#", "Set Default Language.");
        codelist.add(codeNo2);
        SamsungDataProvider codeNo3 = new SamsungDataProvider("*#0007#", "Set Language to Russian.");
        codelist.add(codeNo3);
        SamsungDataProvider codeNo4 = new SamsungDataProvider("*#0033#", "Set Language to French.");
        codelist.add(codeNo4);
        SamsungDataProvider codeNo5 = new SamsungDataProvider("*#900#", "Check Software Version.");
        codelist.add(codeNo5);
        SamsungDataProvider codeNo6 = new SamsungDataProvider("*#800#", "Check Software Version.");
        codelist.add(codeNo6);
        SamsungDataProvider codeNo7 = new SamsungDataProvider("*#4960#", "Send to view Information about Mobile phone.");
        codelist.add(codeNo7);
        SamsungDataProvider codeNo8 = new SamsungDataProvider("*#8140#", "Send Used for NET lock.");
        codelist.add(codeNo8);
        SamsungDataProvider codeNo9 = new SamsungDataProvider("*#1110#", "Send For Special NET lock.");
        codelist.add(codeNo9);
        SamsungDataProvider codeNo25 = new SamsungDataProvider("*#987#", "Enter into factory Mode.");
        codelist.add(codeNo25);
        SamsungDataProvider codeNo35 = new SamsungDataProvider("*#987*99#", "Restore factory Setting.");
        codelist.add(codeNo35);
        SamsungDataProvider codeNo45 = new SamsungDataProvider("*#0034#", "Set Language to Spanish.");
        codelist.add(codeNo45);
        SamsungDataProvider codeNo55 = new SamsungDataProvider("*#0039#", "Set Language to Italian.");
        codelist.add(codeNo55);
        SamsungDataProvider codeNo65 = new SamsungDataProvider("*#0084#", "Set Language to Vietname.");
        codelist.add(codeNo65);
        SamsungDataProvider codeNo75 = new SamsungDataProvider("*#0966#", "Set Language to Arabic.");
        codelist.add(codeNo75);
        SamsungDataProvider codeNo85 = new SamsungDataProvider("*#2634#", "Send For Unlock GPRS Settings.");
        codelist.add(codeNo85);
        SamsungDataProvider codeNo95 = new SamsungDataProvider("*73738#", "Send For Reset the Hardware parts.");
        codelist.add(codeNo95);
        SamsungDataProvider codeNo105 = new SamsungDataProvider("*#0044#", "Set Language to English.");
        codelist.add(codeNo105);
        SamsungDataProvider codeNo115 = new SamsungDataProvider("*#0049#", "Set Language to German.");
        codelist.add(codeNo115);
        SamsungDataProvider codeNo125 = new SamsungDataProvider("*#0066#", "Set Language to Thai.");
        codelist.add(codeNo125);

        return codelist;
    }

    /**
     * Replaces the ListView's height with the total height of all its rows plus dividers, so the
     * list shows every row instead of scrolling inside a fixed height.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each position is fetched with a null convertView, so measuring never reuses a row
            // already on screen.
            View listItem = adapter.getView(i, null, listView);
            // Both specs are UNSPECIFIED with no size, so each row measures at its own preferred
            // height.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Dividers fall only between rows, so there are count minus one of them: 21 rows of 120
        // pixels with a 2-pixel divider give 2520 + 2 * 20 = 2560.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }
}
