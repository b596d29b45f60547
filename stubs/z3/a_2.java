// Stand-in for the Mobile Ads SDK's interstitial ad (an ad service: plain): showing logs it.
package z3;

import android.app.Activity;
import android.util.Log;

public final class a_2 {
    public void d(Activity activity) {
        // Only logs: no ad opens and no content callback is told, unlike the SDK.
        Log.i("InterstitialAd", "shown over " + activity);
    }
}
