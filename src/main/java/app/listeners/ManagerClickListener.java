package app.listeners;

import android.view.View;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/** Calls {@code c()} on the activity's update manager, if it has one. */
public final class ManagerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ManagerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // updateManager may be null; then the click does nothing.
        t6.b_2 updateManager = activity.updateManager;
        if (updateManager != null) {
            updateManager.c();
        }
    }
}
