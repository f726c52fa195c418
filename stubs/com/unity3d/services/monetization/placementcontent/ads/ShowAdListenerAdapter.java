// Stand-in for Unity Ads, which no registry here serves: no ad network can be reached, so
// initialize answers no fill unless a test switches UnityMonetization.fill on.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public class ShowAdListenerAdapter {
    public void onAdStarted(String placementId) {
    }

    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }
}
