// Stand-in for Unity Ads, which no registry here serves: no ad network can be reached, so
// initialize answers no fill unless a test switches UnityMonetization.fill on.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    protected final String placementId;

    public PlacementContent(String placementId) {
        this.placementId = placementId;
    }
}
