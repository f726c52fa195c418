// Stand-in for Facebook Audience Network, which no registry here serves: no ad network can be
// reached, so every load answers no fill unless a test switches AdSettings.fill on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class InterstitialAd implements Ad {
    /** A loaded ad expires after an hour. */
    private static final long LIFETIME_MS = 60 * 60 * 1000;
    private InterstitialAdListener listener;
    private boolean loaded;
    private long loadedAt;

    /**
     * The placement id is ignored here, while the real ad loads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    /** Answers on the main thread after the call returns, as a network's answer would come. */
    public void loadAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AdSettings.fill;
            loadedAt = SystemClock.uptimeMillis();
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return loaded && SystemClock.uptimeMillis() - loadedAt > LIFETIME_MS;
    }

    /** An ad shows once: it is displayed and then dismissed at once, and must be loaded again. */
    public void show() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            });
        }
    }
}
