/*
 * Reuses the activity_main layout and MainActivity's static brand array, so the rows match the
 * first screen in the same order. The editor opened in onCreate serves every tap, and each tap
 * writes the brand, commits it, then redraws the list.
 */
package fenrivio.free.com.fenrivio;

import ac.utils.Config;
import ac.utils.aminappsListAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the brands of the first screen with the stored one ticked; a tap stores the tapped brand.
 */
public class SettingActivity extends AppCompatActivity {
    aminappsListAdapter adapter;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        editor = getSharedPreferences(Config.PREFERENCE_FILE, MODE_PRIVATE).edit();
        ListView listView = findViewById(R.id.listview);

        // The adapter gets its own resizable copy, not a list backed by the static array.
        adapter = new aminappsListAdapter(this, new ArrayList<String>(Arrays.asList(MainActivity.list_ac)));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was built from, e.g. position 0
                // stores Daikin.
                editor.putString(Config.BRAND_KEY, adapter.getSongAt(position));
                editor.commit();
                // The redraw comes after the commit, so the rebuilt rows show the tick on the
                // newly stored brand.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
