package app.listeners;

import android.content.IntentSender;
import android.util.Log;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/**
 * Reacts to an update availability check: starts the update flow when the
 * availability value is 2 and the default options apply, notifies the
 * activity when the install status is 11, and logs any other case.
 */
public final class UpdateAvailabilityListener implements c7.b_2 {
    public final MainActivity activity;

    public UpdateAvailabilityListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The first branch wins: with availability 2 and a non-null options check, status 11 is not
     * looked at.
     */
    @Override
    public void d(Object obj) {
        t6.a_2 update = (t6.a_2) obj;
        // If availability is 2 but the options check returns null, control falls through to the
        // status test.
        if (update.a == 2 && update.a(t6.c_2.c()) != null) {
            try {
                activity.updateManager.b(update, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (update.b == 11) {
            activity.onUpdateDownloaded();
        } else {
            Log.e("in.gujarati.lovegujaratishayari.Activity.MainActivity",
                    "checkForAppUpdateAvailability: something else");
        }
    }
}
