package fenrivio.free.com.fenrivio;

import ac.utils.Config;
import ac.utils.aminappsListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists air conditioner brands, stores the tapped one, then opens the connection screen.
 */
public class MainActivity extends AppCompatActivity {
    List<String> ac_list;

    aminappsListAdapter adapter;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    static String list_ac[]={"Daikin","Videocon","Blue star","BPL","Hitachi","Carrier","Citizen","Voltas","Sansui","Toshiba","Sharp","Sony","Samsung","Philips","Electrolux","Onida","Panasonic","Whirlpool","Mitsubishi","LG","O General","Haier","BenQ"};
    private StartAppAd startAppAd = new StartAppAd(this);

    ListView listView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp initialisation and the splash run only above API level 19, and the menu handler
        // uses the same check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StartAppSDK.init(MainActivity.this, getString(R.string.startp_dev), getString(R.string.startp_app), true); //Enter your details here
            StartAppAd.showSplash(MainActivity.this, savedInstanceState);
        }
        setContentView(R.layout.activity_main);
        editor = getSharedPreferences(Config.PREFERENCE_FILE, MODE_PRIVATE).edit();
        prefs = getSharedPreferences(Config.PREFERENCE_FILE, MODE_PRIVATE);
        listView = findViewById(R.id.listview);

        // Copies the fixed-size Arrays.asList view into an ArrayList, so the adapter gets a list
        // not backed by the array.
        ac_list = new ArrayList<String>(Arrays.asList(list_ac));

        adapter = new aminappsListAdapter(this, ac_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the brand under Config.BRAND_KEY, the key the adapter reads to decide which
                // row gets the tick.
                editor.putString(Config.BRAND_KEY, ac_list.get(position));
                // commit writes synchronously, so the value is stored before the list is asked to
                // redraw.
                editor.commit();
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(MainActivity.this, ConnectingSync.class);
                startActivity(intent);


            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Every menu selection shows the current StartApp ad and then loads the next one.
            startAppAd.showAd();
            startAppAd.loadAd();
        }

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
