package app.listeners;

import android.content.DialogInterface;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/** Closes {@link MainActivity} and the activities below it in its task when the dialog button is tapped. */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * finishAffinity closes this activity and every activity below it with the same affinity in
     * the task.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finishAffinity();
    }
}
