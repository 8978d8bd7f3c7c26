/*
 * Prints each brand row of the first screen, one line per adapter position, marking the row whose
 * tick image is visible. Every row is built through getView with no recycled view, so all
 * positions are inflated, not only those the ListView has laid out.
 */
package fenrivio.free.com.fenrivio;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric, the host, launches MainActivity and the brand rows it shows are printed
 * (run by `mvn -q test -Dtest=Start`, outside surefire's default test names).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            boolean ticked = row.findViewById(R.id.imagetick).getVisibility() == View.VISIBLE;
            System.out.println(((TextView) row.findViewById(R.id.txtval)).getText() + (ticked ? "  [ticked]" : ""));
        }
    }
}
