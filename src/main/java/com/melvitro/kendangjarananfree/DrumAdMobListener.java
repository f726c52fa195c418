/*
 * AdMob listener that holds the drum screen; its only override passes load failures to the base
 * class and leaves screen state alone.
 */
package com.melvitro.kendangjarananfree;

import com.google.android.gms.ads.AdListener;

class DrumAdMobListener extends AdListener {
    final DrumScreen screen;

    DrumAdMobListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
