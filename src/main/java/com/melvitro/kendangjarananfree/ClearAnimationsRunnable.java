/*
 * Resets the main screen: stops any running stick animations, hides the loading overlay and clears
 * unityFirstShow, which stops AdMobCloseListener.onAdLoaded from auto-showing the next loaded
 * interstitial.
 */
package com.melvitro.kendangjarananfree;

import android.view.View;

class ClearAnimationsRunnable implements Runnable {
    final MainActivity activity;

    ClearAnimationsRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        if (activity.stick1Image.getAnimation() != null) {
            activity.stick1Image.clearAnimation();
        }
        if (activity.stick2Image.getAnimation() != null) {
            activity.stick2Image.clearAnimation();
        }
        MainActivity.loadingLayout.setVisibility(View.GONE);
        MainActivity.unityFirstShow = false;
    }
}
