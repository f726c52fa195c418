/*
 * Listener for the shared AdMob interstitial. Closing the ad loads the next one and hides the
 * loading overlay. A completed load shows the ad only while MainActivity.unityFirstShow is set.
 */
package com.melvitro.kendangjarananfree;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdMobCloseListener extends AdListener {
    final MainActivity activity;

    AdMobCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.loadAdMobInterstitial();
        MainActivity.loadingLayout.setVisibility(View.GONE);

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (MainActivity.unityFirstShow) {
            // Cleared before show() so that later loads only cache the ad.
            MainActivity.unityFirstShow = false;

            MainActivity.adMobInterstitial.show();
        }

    }
}
