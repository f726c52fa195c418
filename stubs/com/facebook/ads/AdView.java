// Stand-in for Facebook Audience Network, which no registry here serves: no ad network can be
// reached, so every load answers no fill unless a test switches AdSettings.fill on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * The placement id and size are ignored here, while the real view requests an ad for them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Answers on the main thread after the call returns, as a network's answer would come. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdSettings.fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }
}
