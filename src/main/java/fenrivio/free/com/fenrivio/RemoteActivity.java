/*
 * Shows a remote screen with a temperature readout that plus and minus buttons step within bounds,
 * a fan-swing image that rotates nonstop at a speed set from the starting temperature, and a
 * settings button. Each time the screen is created, it asks for a rating unless the stored MEM2
 * flag is 1. It also requests an interstitial ad that is shown once loaded. temperature holds the
 * shown value, and rated mirrors the MEM2 entry of this activity's own preferences.
 */
package fenrivio.free.com.fenrivio;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class RemoteActivity extends AppCompatActivity {
    ImageView fan_swing = null;

    TextView temp = null;
    ImageView plus = null;
    ImageView minus = null;
    ImageView setting = null;

    int value = 0, temperature = 0;
    AlertDialog.Builder alerts;
    AlertDialog alerta;
    AdRequest adRequest;
    InterstitialAd interstitial;
    /**
     * 1 once the user has agreed to rate; any other value means the prompt is shown again.
     */
    int rated = 0;

    /**
     * getPreferences uses a preference file private to this activity, so MEM2 is kept apart from
     * the Config.PREFERENCE_FILE data that the list adapter reads.
     */
    private void LoadPreferences() {
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        rated = settings.getInt("MEM2", 0);
    }

    private void SavePreferences(String key, Integer number) {
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, number);
        // commit writes synchronously, so the flag is stored before the store app is opened.
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remoteactivity);
        fan_swing = findViewById(R.id.image_fan_swing);

        temp = findViewById(R.id.temp);
        plus = findViewById(R.id.plus);
        minus = findViewById(R.id.minus);
        setting = findViewById(R.id.setting);

        // nextInt(18) + 14 gives a starting value from 14 to 31.
        temperature = new Random().nextInt(18) + 14;
        temp.setText(String.valueOf(temperature));

        RotateAnimation anim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Speed depends only on the starting temperature: 14 gives 50 ms per half turn, 20 gives
        // 200 ms and 31 gives 475 ms; later plus or minus clicks leave it unchanged.
        anim.setDuration((temperature - 16) * 25 + 100);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);

// Start animation
        fan_swing.startAnimation(anim);
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the displayed text, so plus stops at 32: from 31, one click
                // shows 32 and the next click does nothing.
                int val = Integer.valueOf(temp.getText().toString());
                // The upper bound of 32 applies to the displayed value, which always equals
                // temperature.
                if (val < 32) {
                    ++temperature;
                    temp.setText(String.valueOf(temperature));
                }
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int val = Integer.valueOf(temp.getText().toString());
                // Minus stops at 18; a starting value below that, such as 15, cannot be lowered,
                // though plus can still raise it.
                if (val > 18) {
                    --temperature;
                    temp.setText(String.valueOf(temperature));
                }

            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RemoteActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });


        PreferenceManager.getDefaultSharedPreferences(this);

        rated = 0;

        // Reads MEM2 into rated, giving 0 when the key is absent.
        LoadPreferences();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means back presses and outside taps do not close the dialog; only
        // Yes or No does.
        builder.setMessage("Help Me. Give us 5 Stars")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {

                                rated = 1;
                                SavePreferences("MEM2", rated);
                                dialog.cancel();
                                // The market URI names this app's own package, so the store opens
                                // this app's listing.
                                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // No app store is installed: the prompt just closes.
                                }
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // No stores nothing, so the prompt comes back the next time this
                                // screen is created.
                                dialog.cancel();
                            }
                        });

        alerta = builder.create();

        // The prompt is shown on every creation until Yes has stored 1 under MEM2.
        if (rated != 1)
            alerta.show();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));
        // Same ad flow as in ConnectingSync: load the ad, then show it from onAdLoaded through
        // displayInterstitial.
        adRequest = new AdRequest.Builder().addTestDevice("0BA645920EE415BC312918CB572E0A4D").build();

        interstitial.loadAd(adRequest);
        // Prepare an intersitial ad listener
        interstitial.setAdListener(new AdListener() {

            /* Called when an ad is loaded. */
            @Override
            public void onAdLoaded() {
                // Call display Interstitial() function
                displayInterstitial();

            }
        });
    }

    /**
     * Shows the interstitial only if it has loaded; otherwise nothing happens and no new load is
     * requested.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
