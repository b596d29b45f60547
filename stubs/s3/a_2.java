// Stand-in for the Mobile Ads SDK's app-open ad (an ad service: plain): showing reports it shown,
// and dismissed once the main thread runs on, as when the user closes it.
package s3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class a_2 {
    private q3.k_2 callback;

    /** The app-open ad's load callback: failed, or loaded with the ad. */
    public abstract static class a_3 {
        public abstract void a(q3.l_2 loadAdError);

        public abstract void b(Object loadedAd);
    }

    public void a(q3.k_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        // No ad screen opens here; only a log line is written.
        Log.i("AppOpenAd", "shown over " + activity);
        q3.k_2 shown = callback;
        if (shown != null) {
            shown.c();
            new Handler(Looper.getMainLooper()).post(shown::a);
        }
    }
}
