// Stand-in for Facebook Audience Network, which no registry here serves: no ad network can be
// reached, so every load answers no fill unless a test switches AdSettings.fill on.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
