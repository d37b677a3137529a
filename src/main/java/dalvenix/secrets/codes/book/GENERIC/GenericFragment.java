/*
 * Shows the generic list of dial codes, each a code string with a description, alongside a banner
 * ad and a rectangle ad. The view comes from the shared fragment_black_berry layout; getData
 * supplies the rows and a SamsungAdapter turns them into list items. After the adapter is
 * attached, the list is resized to the height of all its rows, and the two ad views are created,
 * added to their containers and loaded. onDestroyView destroys exactly those two ad views, so it
 * depends on onCreateView having assigned them. The codes are only shown as text; nothing here
 * dials them.
 */
package dalvenix.secrets.codes.book.GENERIC;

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

public class GenericFragment extends Fragment {
    /**
     * Adapter for the current view, recreated with new rows on every onCreateView.
     */
    SamsungAdapter samsungAdapter;
    /**
     * Found through the shared listViewBlackberry id, the same id the other two fragments look up.
     */
    ListView genericListView;
    MainActivity mMainActivity;

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView adView_rectanguler;

    public GenericFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a fragment with no arguments bundle; nothing is read from arguments, so the list is
     * the same for every instance.
     */
    public static GenericFragment newInstance() {
        return new GenericFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Throws ClassCastException if the host is not MainActivity; the activity then serves as
        // the context for the adapter and for both ad views.
        mMainActivity = (MainActivity) getActivity();
        genericListView = rootView.findViewById(R.id.listViewBlackberry);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        // Must come before the height pass, which reads getAdapter and returns early when no
        // adapter is attached.
        genericListView.setAdapter(samsungAdapter);
        // Sets the title on the host activity, so it is replaced each time this view is created.
        getActivity().setTitle("Generic");

        justifyListViewHeightBasedOnChildren(genericListView);


        // The placement id is a string resource and the banner's height is fixed at 50; it shows
        // nothing until added to a container and loaded.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // Repeats the banner's create, add and load steps for a 250-high rectangle, with its own
        // placement id and container from the same root view.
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
        // Both ad views built in onCreateView are released before super.onDestroyView runs.
        adView_rectanguler.destroy();
        super.onDestroyView();
    }

    private ArrayList<SamsungDataProvider> getData() {
        // Builds a new list each call, in the order the rows appear. Nothing rejects duplicates:
        // two different codes here carry the same "Wireless Lan Tests." description, and each
        // still becomes its own row.
        final ArrayList<SamsungDataProvider> codelist = new ArrayList<SamsungDataProvider>();
        SamsungDataProvider codeNo = new SamsungDataProvider("*#06#", "Display IMEI number.");
        codelist.add(codeNo);
        SamsungDataProvider codeNo1 = new SamsungDataProvider("*#*#4636#*#*", "Displayn information about Phone,Battery and Usage Statics.");
        codelist.add(codeNo1);
        SamsungDataProvider codeNo2 = new SamsungDataProvider("*#*#7594#*#*", "Changing the power button behaviour.");
        codelist.add(codeNo2);
        SamsungDataProvider codeNo3 = new SamsungDataProvider("*#*#273283*255*663282#*#*", "For a quick backup to your media.");
        codelist.add(codeNo3);
        SamsungDataProvider codeNo4 = new SamsungDataProvider("*#*#197328640#*#*", "Enabling test mode for service activity.");
        codelist.add(codeNo4);
        SamsungDataProvider codeNo5 = new SamsungDataProvider("*#*#8255#*#*", "For Google talk Service monitoring.");
        codelist.add(codeNo5);
        SamsungDataProvider codeNo6 = new SamsungDataProvider("*#*#4986*2650468#*#*", "Hardware,Phone,PDA,RF Call date firmware info.");
        codelist.add(codeNo6);
        SamsungDataProvider codeNo7 = new SamsungDataProvider("*#*#1234#*#*", "PDA and Phone firmware information.");
        codelist.add(codeNo7);
        SamsungDataProvider codeNo8 = new SamsungDataProvider("*#*#1111#*#*", "FTA Software version.");
        codelist.add(codeNo8);
        SamsungDataProvider codeNo9 = new SamsungDataProvider("*#*#2222#*#*", "FTA Hardware version.");
        codelist.add(codeNo9);
        SamsungDataProvider codeNo25 = new SamsungDataProvider("*#*#1472365#*#*", "For a quick GPS Test.");
        codelist.add(codeNo25);
        SamsungDataProvider codeNo35 = new SamsungDataProvider("*#*#1575#*#*", "A Different type GPS Test.");
        codelist.add(codeNo35);
        SamsungDataProvider codeNo45 = new SamsungDataProvider("*#*#7780#*#*", "Resetting your Phone to factory state,only deletes application data.");
        codelist.add(codeNo45);
        SamsungDataProvider codeNo55 = new SamsungDataProvider("*2767*3855#", "Its a complete wiping of your mobile.");
        codelist.add(codeNo55);
        SamsungDataProvider codeNo65 = new SamsungDataProvider("*#*#34971539#*#*", "Shows completes informations about tghe camera.");
        codelist.add(codeNo65);
        SamsungDataProvider codeNo75 = new SamsungDataProvider("*#*#0283#*#*", "Packet loopback Test.");
        codelist.add(codeNo75);
        SamsungDataProvider codeNo85 = new SamsungDataProvider("*#*#0#*#*", "LCD Display Test.");
        codelist.add(codeNo85);
        SamsungDataProvider codeNo95 = new SamsungDataProvider("*#*#0842#*#*", "Vibration and Backlight test.");
        codelist.add(codeNo95);
        SamsungDataProvider codeNo105 = new SamsungDataProvider("*#*#2663#*#*", "Display touch-screen version.");
        codelist.add(codeNo105);
        SamsungDataProvider codeNo115 = new SamsungDataProvider("*#*#2664#*#*", "Touch Screen Test.");
        codelist.add(codeNo115);
        SamsungDataProvider codeNo125 = new SamsungDataProvider("*#*#0588#*#*", "Proximity Sensor Test.");
        codelist.add(codeNo125);
        SamsungDataProvider codeNo135 = new SamsungDataProvider("*#*#3264#*#*", "RAM version.");
        codelist.add(codeNo135);
        SamsungDataProvider codeNo145 = new SamsungDataProvider("*#*#232331#*#*", "Bluetooth Test.");
        codelist.add(codeNo145);
        SamsungDataProvider codeNo155 = new SamsungDataProvider("*#*#232339#*#*", "Wireless Lan Tests.");
        codelist.add(codeNo155);
        SamsungDataProvider codeNo165 = new SamsungDataProvider("*#*#526#*#*", "Wireless Lan Tests.");
        codelist.add(codeNo165);
        SamsungDataProvider codeNo175 = new SamsungDataProvider("*#*#232338#*#*", "Display Wi-Fi mac-address.");
        codelist.add(codeNo175);
        SamsungDataProvider codeNo185 = new SamsungDataProvider("*#*#44336#*#*", "Displays Build time and change list number.");
        codelist.add(codeNo185);
        SamsungDataProvider codeNo195 = new SamsungDataProvider("*#*#8351#*#*", "Enable voice logging mode.");
        codelist.add(codeNo195);
        SamsungDataProvider codeNo205 = new SamsungDataProvider("*#*#8350#*#*", "Disable voice logging mode.");
        codelist.add(codeNo205);
        SamsungDataProvider codeNo215 = new SamsungDataProvider("*#*#7262626#*#*", "Field Test.");
        codelist.add(codeNo215);
        SamsungDataProvider codeNo225 = new SamsungDataProvider("*#*#232337#*#*", "Display Bluetooth device address.");
        codelist.add(codeNo225);

        return codelist;
    }

    /**
     * Gives the ListView a fixed height equal to its rows plus the dividers between them, so all
     * rows show at once instead of scrolling inside a smaller box.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        // Only the adapter is read; rows are measured from the views it creates, not from views
        // already laid out in the list.
        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView is passed for every position, so no on-screen row is reused while
            // measuring.
            View listItem = adapter.getView(i, null, listView);
            // Both specs are UNSPECIFIED with size 0. Each row therefore
            // reports its preferred height without a width limit.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Divider count is one less than row count: 31 rows of 120 pixels with a 2-pixel divider
        // give 3720 + 2 * 30 = 3780, and a single row of 120 gives 120 + 2 * 0 = 120.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }
}
