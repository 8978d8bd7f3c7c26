/*
 * Checks that setSongs replaces the adapter's content rather than appending to it: two brands go
 * in, one name is set, and one row remains.
 */
package ac.utils;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class aminappsListAdapterTest {

	@Test
	public void setSongsReplacesTheShownList() {
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		aminappsListAdapter adapter = new aminappsListAdapter(list.getContext(), new ArrayList<String>(Arrays.asList("Daikin", "BPL")));
		list.setAdapter(adapter);

		adapter.setSongs(Arrays.asList("LG"));

		// ListView caches its item count and refreshes it only when the adapter reports a change,
		// so 1 here also shows that setSongs notifies observers.
		assertEquals(1, list.getCount());
		assertEquals("LG", adapter.getSongAt(0));
	}
}
