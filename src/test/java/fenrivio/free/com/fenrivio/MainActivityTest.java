/*
 * Checks the first screen's 23 brand rows, a tap's effect on the stored brand, the tick and the
 * next screen, and that the settings menu item is consumed.
 */
package fenrivio.free.com.fenrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.utils.Config;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Inflates a fresh row from the adapter instead of reading a laid-out child, so it works for
     * any position and reflects the adapter's current state; SettingActivityTest shares it.
     */
    static boolean ticked(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.imagetick).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tapStoresBrandMovesTickAndOpensConnecting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(23, list.getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("BPL", ((TextView) row.findViewById(R.id.txtval)).getText().toString());

        // Two taps, at positions 3 then 5: the stored brand and the only tick must follow the last
        // tap (Carrier at 5), so a second tap overwrites rather than adds. A null view is accepted
        // because only the position matters.
        list.performItemClick(row, 3, 3);
        list.performItemClick(null, 5, 5);

        assertEquals("Carrier", activity.getSharedPreferences(Config.PREFERENCE_FILE, Context.MODE_PRIVATE).getString(Config.BRAND_KEY, null));
        for (int i = 0; i < 23; i++)
            assertEquals(i == 5, ticked(list, i));
        assertEquals(ConnectingSync.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsMenuItemIsConsumed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RoboMenu menu = new RoboMenu(activity);
        // RoboMenu is Robolectric's in-memory menu, so onCreateOptionsMenu must put
        // action_settings into it for findItem to find the item.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
