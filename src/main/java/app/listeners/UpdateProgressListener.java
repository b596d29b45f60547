/*
 * Casts the callback value to t6.a_2 and, only when field a is 3, hands it with the activity to
 * updateManager.b.
 */
package app.listeners;

import android.content.IntentSender;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/** Starts the update flow again when the update's availability value is 3. */
public final class UpdateProgressListener implements c7.b_2 {
    public final MainActivity activity;

    public UpdateProgressListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object obj) {
        t6.a_2 update = (t6.a_2) obj;
        if (update.a == 3) {
            try {
                activity.updateManager.b(update, activity);
            } catch (IntentSender.SendIntentException e) {
                // A SendIntentException is only printed, with no notice to the activity.
                e.printStackTrace();
            }
        }
    }
}
