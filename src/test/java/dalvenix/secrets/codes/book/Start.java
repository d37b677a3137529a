/*
 * main() runs the nested Phone class through JUnitCore, passing its arguments in a system
 * property, and exits with 0 when that run passes and 1 otherwise. Phone runs under Robolectric
 * with native graphics, so drawing the decor view yields real pixels. Screens are found by
 * matching names against the menu's titles, then selected through the window's options panel.
 * show() idles the main looper before reading views, so each pending fragment swap has run first.
 */
package dalvenix.secrets.codes.book;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a phone would, under Robolectric: launches MainActivity from the launcher's
 * intent, then picks each screen named on the command line from the activity's own menu. After
 * the launch and each pick it prints the title, the rows and the ad containers, and writes a
 * picture of the screen into target/. Not part of the test suite.
 */
public class Start {

    public static void main(String[] args) {
        // JUnitCore hands a test class no arguments, so they travel in a property. With no
        // arguments it is empty, and the split in run() yields one empty name, which is skipped.
        System.setProperty("screens", String.join(" ", args));
        boolean ok = new JUnitCore().run(Phone.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Phone {

        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // asSubclass throws ClassCastException when the launcher entry is not a MainActivity,
            // which show() needs.
            Class<? extends MainActivity> launched =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
            // Passing the launch intent lets the activity see the same intent it would get from
            // the launcher.
            MainActivity activity = Robolectric.buildActivity(launched, launch).setup().get();
            show(activity, "launch");
            for (String name : System.getProperty("screens").trim().split("\\s+")) {
                if (name.isEmpty()) {
                    continue;
                }
                MenuItem item = entry(shadowOf(activity).getOptionsMenu(), name);
                if (item == null) {
                    // An unknown name is reported and skipped with no picture, and the run goes on
                    // to the next name.
                    System.out.println("Unknown screen: " + name + " (not an entry of the menu)");
                    continue;
                }
                // The return value is ignored; the screen is printed whether or not the item was
                // handled.
                activity.getWindow().performPanelIdentifierAction(
                        Window.FEATURE_OPTIONS_PANEL, item.getItemId(), 0);
                show(activity, name);
            }
        }

        private static MenuItem entry(Menu menu, String name) {
            for (int i = 0; i < menu.size(); i++) {
                // Titles match case-insensitively, so an argument china selects an entry titled
                // China, and the first match wins.
                if (menu.getItem(i).getTitle().toString().equalsIgnoreCase(name)) {
                    return menu.getItem(i);
                }
            }
            return null;
        }

        private static void show(MainActivity activity, String name) throws IOException {
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getActionBar().getTitle());
            ListView list = activity.findViewById(R.id.listViewBlackberry);
            System.out.println(list.getChildCount() + " rows");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("  " + ((TextView) row.findViewById(R.id.code)).getText()
                        + "  " + ((TextView) row.findViewById(R.id.description)).getText());
            }
            for (int id : new int[] {R.id.banner_container, R.id.rectanguler_container}) {
                ViewGroup container = activity.findViewById(id);
                StringBuilder held = new StringBuilder();
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    // With the stub AdView at density 1.0, a loaded banner reports a height of 50
                    // px (50 dp × 1.0, rounded).
                    held.append(' ').append(child.getClass().getSimpleName()).append(' ')
                            .append(child.getWidth()).append('x').append(child.getHeight()).append(" px");
                }
                // A container with no children prints only its resource name and a colon.
                System.out.println(activity.getResources().getResourceEntryName(id) + ":" + held);
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // target/ must already exist, since FileOutputStream creates no directories. A name
            // used twice overwrites the earlier picture.
            String file = "target/screen-" + name + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on it.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + file);
        }
    }
}
