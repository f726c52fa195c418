// Stand-in for Google Mobile Ads, which no registry here serves: no ad network can be reached, so
// every load answers no fill unless a test switches MobileAds.fill on.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Only a test's own call switches AdMob to fill. */
    public static boolean fill;

    public static void initialize(Context context, String appId) {
    }
}
