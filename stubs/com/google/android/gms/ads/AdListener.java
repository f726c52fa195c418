// Stand-in for Google Mobile Ads, which no registry here serves: no ad network can be reached, so
// every load answers no fill unless a test switches MobileAds.fill on.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
