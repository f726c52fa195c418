/*
 * Handles only the dismissal of a Facebook interstitial: it starts loading the next one through
 * MainActivity's static loader and hides MainActivity's static loading layout. The five other
 * callbacks are empty, so a load error brings no follow-up from this listener.
 */
package com.melvitro.kendangjarananfree;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Reloads the Facebook interstitial after each close, so one is ready for the next show.
 */
class FbInterstitialListener implements InterstitialAdListener {
    FbInterstitialListener() {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MainActivity.loadFbInterstitial();
        MainActivity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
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
