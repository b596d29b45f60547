// Stand-in for the Audience Network ads SDK (an ad service: plain); remembers that it started.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Only records the call; the real SDK starts initializing.
        initialized = true;
    }
}
