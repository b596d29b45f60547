// Stand-in for the Mobile Ads SDK's start (an ad service: plain): starts, then tells the listener.
package q3;

import android.content.Context;

public final class n_2 {
    public static boolean initialized;

    private n_2() {
    }

    public static void a(Context context, Runnable listener) {
        initialized = true;
        // Runs the listener at once, on this thread; the SDK calls it back later.
        listener.run();
    }
}
