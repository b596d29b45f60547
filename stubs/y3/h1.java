// Stand-in for the Mobile Ads SDK's logger.
package y3;

import android.util.Log;

public final class h1 {
    private h1() {
    }

    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
