// Stand-in for Unity Ads, which no registry here serves: no ad network can be reached, so
// initialize answers no fill unless a test switches UnityMonetization.fill on.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState {
        /**
         * Unity also has ERROR and SKIPPED.
         */
        COMPLETED
    }
}
