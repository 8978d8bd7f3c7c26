// Stand-in for the StartApp ad SDK, which no registry here serves: it reaches no ad service.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Loads and shows no ad and no splash.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /**
     * Empty, while StartApp shows a splash screen.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }
}
