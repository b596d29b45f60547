// Stand-in: the Mobile Ads start listener that the app hands in; it logs the start.
package y8;

import android.util.Log;

public final class f_2 implements Runnable {
    public static final f_2 a = new f_2();

    @Override
    public void run() {
        Log.d("MobileAds", "initialization complete");
    }
}
