/*
 * Unity Ads show callbacks. The start callback only logs; the finish callback logs the finish
 * state and hides MainActivity's loading overlay.
 */
package com.melvitro.kendangjarananfree;

import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

final class UnityAdListener extends ShowAdListenerAdapter {
    UnityAdListener() {
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        super.onAdFinished(placementId, finishState);
        System.out.println("UNITY SHOW 2 "+finishState);

        // The overlay is hidden for every finish state, including skipped and errored ones.
        MainActivity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdStarted(String placementId) {
        super.onAdStarted(placementId);
        System.out.println("UNITY SHOW 3 ");

    }
}
