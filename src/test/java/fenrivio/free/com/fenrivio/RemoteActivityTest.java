/*
 * Covers RemoteActivity's temperature buttons and its rating prompt, alerta, which is showing
 * right after launch. Yes stores MEM2 = 1 in the activity's own preferences, opens the app's
 * market page and keeps the prompt hidden on later launches. No dismisses the prompt, starts
 * nothing and leaves it to show again on the next launch. Preferences persist between
 * setupActivity calls within one test, and the second launch in each rating test relies on that.
 */
package fenrivio.free.com.fenrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {

    @Test
    public void plusAndMinusStopAtTheShownBoundsAndSettingOpensSettings() {
        RemoteActivity activity = Robolectric.setupActivity(RemoteActivity.class);
        TextView temp = activity.findViewById(R.id.temp);
        // The shown range from 18 to 32 is 14 steps wide, so twenty presses reach the bound from
        // any start inside it.
        for (int i = 0; i < 20; i++)
            activity.findViewById(R.id.plus).performClick();
        assertEquals("32", temp.getText().toString());
        // One minus from the cap gives 31, which shows the extra presses were not counted beyond
        // 32.
        activity.findViewById(R.id.minus).performClick();
        assertEquals("31", temp.getText().toString());
        for (int i = 0; i < 20; i++)
            activity.findViewById(R.id.minus).performClick();
        assertEquals("18", temp.getText().toString());

        activity.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void yesStoresTheRatingOpensTheMarketAndEndsThePrompt() {
        RemoteActivity activity = Robolectric.setupActivity(RemoteActivity.class);
        assertTrue(activity.alerta.isShowing());
        activity.alerta.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers its button listener through a handler message on the main looper, so
        // the looper must idle before the stored value and started intent are read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.getPreferences(Context.MODE_PRIVATE).getInt("MEM2", 0));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=fenrivio.free.com.fenrivio", market.getDataString());
        // A fresh launch reads the stored MEM2, so the prompt stays hidden.
        assertFalse(Robolectric.setupActivity(RemoteActivity.class).alerta.isShowing());
    }

    @Test
    public void noKeepsThePromptForTheNextOpening() {
        RemoteActivity activity = Robolectric.setupActivity(RemoteActivity.class);
        activity.alerta.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.alerta.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was stored, so a fresh launch shows the prompt again.
        assertTrue(Robolectric.setupActivity(RemoteActivity.class).alerta.isShowing());
    }
}
