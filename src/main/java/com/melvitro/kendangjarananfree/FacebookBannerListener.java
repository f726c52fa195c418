/*
 * Audience Network banner callbacks for one LinearLayout. Only an error matters: it hands the same
 * layout to MainActivity.loadBannerFallback so another banner can fill it.
 */
package com.melvitro.kendangjarananfree;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener implements AdListener {
    final MainActivity activity;
    final LinearLayout layout;

    FacebookBannerListener(MainActivity mainActivity, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.layout = linearLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.loadBannerFallback(layout);
    }

    /**
     * Loads, clicks and impressions need no action.
     */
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
