// Stand-in for the in-app updates' AppUpdateInfo: availability (1 none, 2 available, 3 in
// progress) and install status (11 downloaded).
package t6;

import android.content.Intent;
import android.net.Uri;

public final class a_2 {
    public final int a;
    public final int b;
    public final String packageName;

    public a_2(int availability, int installStatus, String packageName) {
        this.a = availability;
        this.b = installStatus;
        this.packageName = packageName;
    }

    /** The store's update flow for these options, or null when there is no update to take. */
    public Intent a(c_2 options) {
        if (a != 2 && a != 3) {
            return null;
        }
        // The options are ignored here; the library's flow depends on their update type.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
