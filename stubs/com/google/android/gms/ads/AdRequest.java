// Stand-in for Google Mobile Ads, which no registry here serves: no ad network can be reached, so
// every load answers no fill unless a test switches MobileAds.fill on.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /** Test devices matter only to a real network. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
