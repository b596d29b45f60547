// Stand-in for the in-app updates' AppUpdateManager (a store: plain). It answers "no update"
// until a test's own call to offer sets what the store has.
package t6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import tasks.MainExecutors;

public final class b_2 {
    private static a_2 offered;
    private final String packageName;

    public b_2(Context context) {
        this.packageName = context.getPackageName();
    }

    /** For tests only: what the store has for the app; null for no update. */
    public static void offer(a_2 info) {
        offered = info;
    }

    /** Hands the current update info to the listener on the main thread. */
    public void a(c7.b_2 listener) {
        a_2 info = offered != null ? offered : new a_2(1, 0, packageName);
        MainExecutors.MAIN.execute(() -> listener.d(info));
    }

    /** Starts the store's update flow. */
    public void b(a_2 info, Activity activity) throws IntentSender.SendIntentException {
        Intent flow = info.a(c_2.c());
        if (flow == null) {
            throw new IntentSender.SendIntentException("No update to start");
        }
        activity.startActivityForResult(flow, 17);
    }

    /** Completes a downloaded update: it is installed, so no update is left. */
    public void c() {
        // Only the offered info is cleared; the library restarts the app to install the update.
        if (offered != null && offered.b == 11) {
            offered = null;
        }
    }
}
