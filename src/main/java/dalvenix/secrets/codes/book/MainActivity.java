/*
 * Each menu pick builds a fresh fragment and swaps it into R.id.container in a single replace
 * transaction, so only one list sits there at a time. A list is added in onCreate only on a fresh
 * start.
 */
package dalvenix.secrets.codes.book;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import dalvenix.secrets.codes.book.BlackBerry.BlackBerryFragment;
import dalvenix.secrets.codes.book.China.ChinaFragment;
import dalvenix.secrets.codes.book.GENERIC.GenericFragment;

/**
 * The app's one screen: opens on the Generic codes, and its menu switches between the BlackBerry,
 * China and Generic lists. After a recreation the fragment manager restores the list shown.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Without this check a recreation would replace the list the fragment manager restored
        // with Generic, so the screen would reset.
        if (savedInstanceState == null) {
            show(GenericFragment.newInstance());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new fragment is made even when its list is already shown, so picking Generic while on
        // Generic rebuilds it.
        switch (item.getItemId()) {
            case R.id.blackberry:
                show(BlackBerryFragment.newInstance());
                return true;
            case R.id.china:
                show(ChinaFragment.newInstance());
                return true;
            case R.id.generic:
                show(GenericFragment.newInstance());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void show(Fragment fragment) {
        // commit() only schedules the swap on the main thread, and the outgoing fragment is
        // removed when it runs. This is why the tests idle the main looper before looking.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
