// Stand-in for Unity Ads, which no registry here serves: no ad network can be reached, so
// initialize answers no fill unless a test switches UnityMonetization.fill on.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId);
    }

    /** The ad starts and then finishes at once, watched to the end. */
    public void show(Activity activity, final ShowAdListenerAdapter listener) {
        // The activity is ignored and nothing is displayed.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStarted(placementId);
            listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
        });
    }
}
