/*
 * Seeds the TV preference file with Sony and checks that row 11 is ticked at launch. A tap on row
 * 0 must then store Daikin and move the tick without a relaunch. The test writes through the
 * application's preferences, which share the file the activity opens.
 */
package fenrivio.free.com.fenrivio;

import static fenrivio.free.com.fenrivio.MainActivityTest.ticked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ac.utils.Config;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void storedBrandIsTickedAndATapMovesIt() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Config.PREFERENCE_FILE, Context.MODE_PRIVATE);
        // The value is written before setupActivity, so the rows are already drawn with Sony
        // stored.
        prefs.edit().putString(Config.BRAND_KEY, "Sony").commit();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        ListView list = activity.findViewById(R.id.listview);
        assertTrue(ticked(list, 11));

        // A null view is enough, because the listener reads only the position.
        list.performItemClick(null, 0, 0);

        assertEquals("Daikin", prefs.getString(Config.BRAND_KEY, null));
        assertTrue(ticked(list, 0));
        assertFalse(ticked(list, 11));
    }
}
