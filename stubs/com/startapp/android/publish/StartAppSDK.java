// Stand-in for the StartApp ad SDK, which no registry here serves: it reaches no ad service.
package com.startapp.android.publish;

import android.content.Context;

/**
 * Takes the account ids and starts nothing.
 */
public class StartAppSDK {
    /**
     * Empty, while StartApp initializes its SDK.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
