// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no ad service.
package com.google.android.gms.ads;

/**
 * An ad request that carries nothing.
 */
public class AdRequest {

    public static class Builder {
        /**
         * Ignores the id, unlike the SDK, which registers a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
