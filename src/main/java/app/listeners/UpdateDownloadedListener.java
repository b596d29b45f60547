/*
 * Casts the callback value to t6.a_2, which throws ClassCastException for any other type, and
 * forwards to onUpdateDownloaded only when b is 11.
 */
package app.listeners;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/** Notifies the activity when the update's install status is 11. */
public final class UpdateDownloadedListener implements c7.b_2 {
    public final MainActivity activity;

    public UpdateDownloadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object obj) {
        if (((t6.a_2) obj).b == 11) {
            activity.onUpdateDownloaded();
        }
    }
}
