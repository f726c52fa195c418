/*
 * Audience Network callbacks that act only on an error, where MainActivity.loadAdMobBanner is
 * called to load an AdMob banner instead. The other three callbacks are empty.
 */
package com.melvitro.kendangjarananfree;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookErrorListener implements AdListener {
    final MainActivity activity;

    FacebookErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.loadAdMobBanner();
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
