/*
 * Runs a five-second countdown that ends in either a failure message with a Retry button or a
 * success message with an Okay button, and Okay opens RemoteActivity. Success comes on a randomly
 * chosen attempt from the first to the fourth, tracked by attempts and targetAttempt, which the
 * timers and the button listener share. An interstitial ad is requested on creation and shown as
 * soon as it loads.
 */
package fenrivio.free.com.fenrivio;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class ConnectingSync extends AppCompatActivity {
    CountDownTimer countDownTimer = null;
    /**
     * attempts counts finished countdowns, starting from 1; targetAttempt is the count at which a
     * countdown reports success.
     */
    int targetAttempt, attempts = 1;
    TextView textView = null;
    TextView button = null;

    AdRequest adRequest;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connectingsync);
        textView = findViewById(R.id.txtDevice);
        button = findViewById(R.id.txtOk);

        // nextInt(4) + 1 gives 1 to 4; with 3, the first two countdowns fail and the third
        // succeeds.
        targetAttempt = new Random().nextInt(4) + 1;
        // Ticks once a second for five seconds, and every tick writes the same waiting text.
        countDownTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                textView.setText("Device Need Some time to respond,wait a moment after the action");
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // UI Changes Here
                        if (attempts == targetAttempt) {
                            button.setText("Okay");
                            textView.setText("Your Connection is successfully done.");
                            // Resetting to 0 lets the increment below leave attempts at 1 after a
                            // success.
                            attempts = 0;
                        } else {
                            button.setText("Retry");
                            textView.setText("Your AC Connection is failed.Please Try again");
                        }
                        attempts++;

                    }
                });
            }


        };
        countDownTimer.start();

        // The button's action depends on its current text, so a click while the text is neither
        // Retry nor Okay does nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button.getText().equals("Retry")) {
                    // Each retry builds a fresh timer with the same behaviour and stores it in
                    // countDownTimer, replacing the finished one.
                    countDownTimer = new CountDownTimer(5000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                            textView.setText("Device Need Some time to respond,wait a moment after the action");
                        }

                        @Override
                        public void onFinish() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // UI Changes Here
                                    if (attempts == targetAttempt) {
                                        button.setText("Okay");
                                        textView.setText("Your Connection is successfully done.");
                                        attempts = 0;
                                    } else {
                                        button.setText("Retry");
                                        textView.setText("Your AC Connection is failed.Please Try again");
                                    }
                                    attempts++;

                                }
                            });
                        }


                    };
                    countDownTimer.start();
                }
                if (button.getText().equals("Okay")) {
                    Intent intent = new Intent(ConnectingSync.this, RemoteActivity.class);
                    startActivity(intent);
                    // finish() removes this screen, so going back from RemoteActivity does not
                    // return here.
                    finish();
                }
            }
        });

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));
        adRequest = new AdRequest.Builder().addTestDevice("0BA645920EE415BC312918CB572E0A4D").build();

        // The listener is attached right after the load request; when loading completes,
        // onAdLoaded shows the ad at once through displayInterstitial.
        interstitial.loadAd(adRequest);
        // Prepare an intersitial ad listener
        interstitial.setAdListener(new AdListener() {


            @Override
            public void onAdLoaded() {
                // Call display Interstitial() function
                displayInterstitial();

            }
        });
    }

    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
