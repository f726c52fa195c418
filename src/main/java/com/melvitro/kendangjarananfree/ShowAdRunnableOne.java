/*
 * Hides MainActivity's loading dialog, then shows the shared AdMob interstitial from its static
 * field.
 */
package com.melvitro.kendangjarananfree;

final class ShowAdRunnableOne implements Runnable {
    ShowAdRunnableOne() {
    }

    @Override
    public void run() {
        MainActivity.hideLoadingDialog();
        MainActivity.adMobInterstitial.show();
    }
}
