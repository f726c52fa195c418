/*
 * AdMob listener whose only override, a load failure, just defers to the base AdListener, so a
 * failed load causes no further action.
 */
package com.melvitro.kendangjarananfree;

import com.google.android.gms.ads.AdListener;

class AdMobFailureListener extends AdListener {
    final MainActivity activity;

    AdMobFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
