// Stand-in for Facebook Audience Network, which no registry here serves: no ad network can be
// reached, so every load answers no fill unless a test switches AdSettings.fill on.
package com.facebook.ads;

public interface Ad {
}
