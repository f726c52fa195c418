// Stand-in for Unity Ads, which no registry here serves: no ad network can be reached, so
// initialize answers no fill unless a test switches UnityMonetization.fill on.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityMonetization {
    /** Only a test's own call switches Unity to fill. */
    public static boolean fill;
    private static boolean initialized;
    /** The placements that the app has asked for; with fill each of them is ready. */
    private static final Set<String> placements = new LinkedHashSet<>();

    public enum PlacementContentState {
    }

    /** Answers on the main thread after the call returns, as a network's answer would come. */
    public static void initialize(Activity activity, String gameId,
                                  final IUnityMonetizationListener listener, boolean testMode) {
        initialized = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = fill;
            if (!fill) {
                listener.onUnityServicesError(UnityServices.UnityServicesError.NO_FILL, "No fill");
                return;
            }
            for (String placementId : placements) {
                listener.onPlacementContentReady(placementId, getPlacementContent(placementId));
            }
        });
    }

    public static boolean isReady(String placementId) {
        // Only this stub records a placement when asked, so initialize later reports it ready with
        // fill.
        placements.add(placementId);
        return initialized && fill;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return isReady(placementId) ? new ShowAdPlacementContent(placementId) : null;
    }
}
