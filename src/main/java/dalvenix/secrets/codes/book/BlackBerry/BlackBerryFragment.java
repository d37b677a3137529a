/*
 * Shows a titled list of dial codes, each a code string paired with a description, with a banner
 * ad and a rectangle ad on the same screen. onCreateView inflates the layout and fills the
 * ListView from getData through a SamsungAdapter. It then stretches the list to the full height of
 * its rows, and finally creates, attaches and loads the two ad views. onDestroyView destroys those
 * same two ad views, so it relies on onCreateView having stored them first.
 */
package dalvenix.secrets.codes.book.BlackBerry;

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

public class BlackBerryFragment extends Fragment {
    SamsungAdapter samsungAdapter;
    ListView blackberryView;
    MainActivity mMainActivity;

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView adView_rectanguler;

    public BlackBerryFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a new fragment with no arguments bundle; everything it shows is built later in
     * onCreateView.
     */
    public static BlackBerryFragment newInstance() {
        return new BlackBerryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment; the result serves as the context for the adapter and both ad views.
        mMainActivity = (MainActivity) getActivity();
        blackberryView = rootView.findViewById(R.id.listViewBlackberry);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        // The adapter must be set before the height pass below, because that method reads
        // getAdapter and returns without doing anything when it is null.
        blackberryView.setAdapter(samsungAdapter);
        getActivity().setTitle("BlackBerry");

        justifyListViewHeightBasedOnChildren(blackberryView);


        // The placement id comes from a string resource and the size fixes the banner height at
        // 50; the view shows nothing until it is added to a container and loaded.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // Same create, attach and load sequence as the banner, but with its own placement id and a
        // 250-high rectangle, placed in a second container of the same inflated root.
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
        adView_rectanguler.destroy();
        super.onDestroyView();
    }

    private ArrayList<SamsungDataProvider> getData() {
        // Builds a new list on every call; insertion order is the order the rows appear in the
        // ListView, and the strings are only displayed, never dialed, by this class.
        final ArrayList<SamsungDataProvider> codelist = new ArrayList<SamsungDataProvider>();
        SamsungDataProvider codeNo = new SamsungDataProvider("*#0011#", "Show Network mode/ Power info hidden menu/cell info.");
        codelist.add(codeNo);
        SamsungDataProvider codeNo1 = new SamsungDataProvider("*#4636#", "Show Battery and other general settings like GSM/CDMA.");
        codelist.add(codeNo1);
        SamsungDataProvider codeNo2 = new SamsungDataProvider("*#1472365#", "GPS Test.");
        codelist.add(codeNo2);
        SamsungDataProvider codeNo3 = new SamsungDataProvider("*#0*#", "Testing Mode.");
        codelist.add(codeNo3);
        SamsungDataProvider codeNo4 = new SamsungDataProvider("*#7780#", "For Factory data reset.");
        codelist.add(codeNo4);
        SamsungDataProvider codeNo5 = new SamsungDataProvider("*#7594#", "Change Power button option in your Phone.");
        codelist.add(codeNo5);
        SamsungDataProvider codeNo6 = new SamsungDataProvider("*#197328640#", "Service Mode.");
        codelist.add(codeNo6);
        SamsungDataProvider codeNo7 = new SamsungDataProvider("*#7465625#", "Engineering Mode.");
        codelist.add(codeNo7);
        SamsungDataProvider codeNo8 = new SamsungDataProvider("*#3214789650#", "GPS Service Menu.");
        codelist.add(codeNo8);
        SamsungDataProvider codeNo9 = new SamsungDataProvider("*#34971539#", "For Information about camera.");
        codelist.add(codeNo9);
        SamsungDataProvider codeNo25 = new SamsungDataProvider("*#1234#", "Display phones current firmware.");
        codelist.add(codeNo25);
        SamsungDataProvider codeNo35 = new SamsungDataProvider("*#9900#", "Sysdump screen.");
        codelist.add(codeNo35);
        SamsungDataProvider codeNo45 = new SamsungDataProvider("*2767*3855#", "Factory Data Wipe And internal SD Resets soon as you enter #.");
        codelist.add(codeNo45);
        SamsungDataProvider codeNo55 = new SamsungDataProvider("*#8255#", "For G Talk service monitor.");
        codelist.add(codeNo55);

        return codelist;
    }

    /**** Method for Setting the Height of the ListView dynamically.
     ****/
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        // Sets the ListView's height to the sum of its rows, so every row shows at once instead of
        // the list scrolling inside a fixed height.
        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView is passed for every position, so no on-screen row is reused for
            // measuring.
            View listItem = adapter.getView(i, null, listView);
            // Both specs are UNSPECIFIED with size 0. Each row therefore reports
            // its natural height, unlimited by the list's width.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // One divider sits between each pair of rows, hence count minus one: 14 rows of 120 pixels
        // with a 2-pixel divider give 1680 + 2 * 13 = 1706.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }
}
