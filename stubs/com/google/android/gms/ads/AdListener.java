// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no ad service.
package com.google.android.gms.ads;

/**
 * Told by InterstitialAd when its stand-in load is done.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
