/*
 * Facebook ad callbacks for the drum screen: when an ad fails to load, it asks the screen to load
 * an AdMob banner instead, and it ignores load, click and impression events.
 */
package com.melvitro.kendangjarananfree;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class DrumAdListener implements AdListener {
    final DrumScreen screen;

    DrumAdListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        screen.loadAdMobBanner();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {


    }
}
