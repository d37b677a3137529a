/*
 * Robolectric tests that drive MainActivity through its real options menu and check what lands in
 * the container: the title, the row count, the first and last rows, and the two ad containers.
 * Each test starts from an activity launched fresh in launch(). pick() sends a menu id through the
 * window, and assertScreen() idles the main looper first so the fragment transaction has run. A
 * separate test feeds three rows to each fragment's height helper and checks the height it sets.
 */
package dalvenix.secrets.codes.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import dalvenix.secrets.codes.book.BlackBerry.BlackBerryFragment;
import dalvenix.secrets.codes.book.China.ChinaFragment;
import dalvenix.secrets.codes.book.GENERIC.GenericFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() carries the activity through create, start and resume, so its views exist before
        // each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void launchShowsGeneric() {
        assertGeneric();
    }

    @Test
    public void eachMenuEntryShowsItsScreenInPlaceOfTheLast() {
        pick(R.id.blackberry);
        assertScreen("BlackBerry", 14, "*#0011#", "Show Network mode/ Power info hidden menu/cell info.",
                "*#8255#", "For G Talk service monitor.");
        pick(R.id.china);
        assertScreen("China", 21, "*#06#", "Display IMEI number.", "*#0066#", "Set Language to Thai.");
        pick(R.id.generic);
        assertGeneric();
    }

    @Test
    public void leavingGenericReleasesItsAds() {
        View banner = ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        View rectangle = ((ViewGroup) activity.findViewById(R.id.rectanguler_container)).getChildAt(0);
        assertNotNull(banner.getBackground());
        pick(R.id.china);
        // Runs the pending replace so the Generic fragment is torn down before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The stub AdView gets a background in loadAd() and loses it in destroy(), so a null
        // background shows destroy() was called on the Generic ads.
        assertNull(banner.getBackground());
        assertNull(rectangle.getBackground());
    }

    @Test
    public void recreationKeepsTheScreenShown() {
        pick(R.id.china);
        // recreate() saves state and builds a new instance, so the field must be pointed at it.
        // The China list must come back rather than Generic.
        activity = controller.recreate().get();
        assertScreen("China", 21, "*#06#", "Display IMEI number.", "*#0066#", "Set Language to Thai.");
    }

    @Test
    public void justifyListViewHeightSumsRowsAndDividers() {
        List<Consumer<ListView>> justifies = List.of(BlackBerryFragment::justifyListViewHeightBasedOnChildren,
                ChinaFragment::justifyListViewHeightBasedOnChildren, GenericFragment::justifyListViewHeightBasedOnChildren);
        for (Consumer<ListView> justify : justifies) {
            ListView list = new ListView(activity);
            // The height of 123 is arbitrary; with no adapter set, each helper must leave it as it
            // is.
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 123));
            justify.accept(list);
            assertEquals(123, list.getLayoutParams().height);

            list.setAdapter(new SamsungAdapter(activity, R.layout.samsung_adapter, List.of(
                    new SamsungDataProvider("*#0*#", "Testing Mode."),
                    new SamsungDataProvider("*#*#7780#*#*", "Resetting your Phone to factory state,only deletes application data."),
                    new SamsungDataProvider("*#9900#", "Sysdump screen."))));
            justify.accept(list);
            int rows = 0;
            for (int i = 0; i < 3; i++) {
                View row = list.getAdapter().getView(i, null, list);
                // Measure specs of 0 are UNSPECIFIED, so each row takes its natural height.
                row.measure(0, 0);
                rows += row.getMeasuredHeight();
            }
            // Guards against a pass where rows and dividers are all zero and the sum would hold
            // trivially.
            assertTrue(rows > 0 && list.getDividerHeight() > 0);
            // Three rows have two dividers between them. For example, rows of 40, 60 and 40 px
            // with 2 px dividers give 140 + 2 × 2 = 144.
            assertEquals(rows + 2 * list.getDividerHeight(), list.getLayoutParams().height);
        }
    }

    private void pick(int id) {
        // Goes through the options panel as a tap would, reaching onOptionsItemSelected; the
        // assertion fails if the id was not handled.
        assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0));
    }

    private void assertGeneric() {
        assertScreen("Generic", 31, "*#06#", "Display IMEI number.",
                "*#*#232337#*#*", "Display Bluetooth device address.");
    }

    private void assertScreen(String title, int count, String firstCode, String firstDescription,
                              String lastCode, String lastDescription) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, activity.getActionBar().getTitle());
        // Exactly one child shows the replace removed the previous list instead of stacking a
        // second one on it.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        ListView list = activity.findViewById(R.id.listViewBlackberry);
        // getChildCount counts only rows actually laid out, so matching the full count means every
        // row got a view.
        assertEquals(count, list.getChildCount());
        assertRow(list.getChildAt(0), firstCode, firstDescription);
        assertRow(list.getChildAt(count - 1), lastCode, lastDescription);
        for (int id : new int[] {R.id.banner_container, R.id.rectanguler_container}) {
            ViewGroup ads = activity.findViewById(id);
            assertEquals(1, ads.getChildCount());
            assertTrue(ads.getChildAt(0) instanceof AdView);
        }
    }

    /**
     * getText() returns a CharSequence, so it is turned into a String before comparing.
     */
    private static void assertRow(View row, String code, String description) {
        assertEquals(code, ((TextView) row.findViewById(R.id.code)).getText().toString());
        assertEquals(description, ((TextView) row.findViewById(R.id.description)).getText().toString());
    }
}
