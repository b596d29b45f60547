/*
 * Keeps app-wide ad state in static fields. MainActivity sets activity and calls loadAd at start,
 * and showAd displays the held ad and replaces it. state is set to "yes" or "no" as a quotes list
 * opens and closes.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the interstitial ad and the activity it shows over, and whether a quotes list is open
 * ("yes") or not ("no").
 */
public final class AdManager {
    public static z3.a_2 interstitialAd;
    public static Activity activity;
    public static String state = "no";

    private AdManager() {
    }

    public static void setState(String state) {
        AdManager.state = state;
    }

    /** Loads the interstitial; the ad service's stand-in has it at once. */
    public static void loadAd(Context context) {
        interstitialAd = new z3.a_2();
    }

    /** Shows the loaded interstitial over the context's activity, then loads the next one. */
    public static void showAd(Context context) {
        // When the context is not an Activity or no ad is held, nothing happens and the current ad
        // is kept.
        if (interstitialAd != null && context instanceof Activity) {
            interstitialAd.d((Activity) context);
            interstitialAd = null;
            loadAd(context);
        }
    }
}
