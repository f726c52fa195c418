// Stand-in for Google Mobile Ads, which no registry here serves: no ad network can be reached, so
// every load answers no fill unless a test switches MobileAds.fill on.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
