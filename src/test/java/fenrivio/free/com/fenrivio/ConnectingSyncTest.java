/*
 * Drives ConnectingSync's connect cycle by advancing the main looper's clock instead of sleeping.
 * Each attempt shows the wait message for five seconds and then ends in Retry with a failure
 * message or in Okay with a success message. A press before the attempt ends does nothing. The
 * test allows at most three failed attempts, then checks that Okay opens RemoteActivity and
 * finishes the activity.
 */
package fenrivio.free.com.fenrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConnectingSyncTest {
    /**
     * The exact wait message, compared at launch and again after every Retry press.
     */
    static final String WAIT = "Device Need Some time to respond,wait a moment after the action";

    @Test
    public void retriesUntilOkayThenOpensRemote() {
        ConnectingSync activity = Robolectric.setupActivity(ConnectingSync.class);
        TextView label = activity.findViewById(R.id.txtOk);
        TextView message = activity.findViewById(R.id.txtDevice);
        String first = label.getText().toString();
        assertNotEquals("Retry", first);
        assertNotEquals("Okay", first);
        assertEquals(WAIT, message.getText().toString());

        // A press during the first wait changes nothing.
        label.performClick();
        // Four seconds fall short of the attempt's end, so the label must still hold its first
        // text; the next second then ends the attempt.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(first, label.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        for (int round = 1; label.getText().equals("Retry"); round++) {
            assertEquals("Your AC Connection is failed.Please Try again", message.getText().toString());
            // round counts Retry screens, so rounds 1 to 3 pass and a fourth failure in a row
            // fails the test.
            assertTrue(round < 4);
            label.performClick();
            // Runs only tasks already due, so the wait message must appear at once after the
            // press, before any time passes.
            ShadowLooper.idleMainLooper();
            assertEquals(WAIT, message.getText().toString());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        }
        assertEquals("Okay", label.getText().toString());
        assertEquals("Your Connection is successfully done.", message.getText().toString());

        label.performClick();
        assertEquals(RemoteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
