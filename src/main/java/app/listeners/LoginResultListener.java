/*
 * Login task completion callback: when task.p() is true it opens MainActivity, and either way it
 * toasts the outcome and hides the progress bar.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.gujarati.lovegujaratishayari.Activity.LoginActivity;
import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/** Handles the result of the login task: opens {@link MainActivity} on success and hides the progress bar. */
public final class LoginResultListener implements o5.d_2 {
    public final LoginActivity activity;

    public LoginResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o5.h_2 task) {
        String str;
        if (task.p()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Runs after startActivity, so it closes LoginActivity and the activities below it in
            // its task, leaving the newly started MainActivity.
            activity.finishAffinity();
            str = "Login is Successful";
        } else {
            str = "Login Failed";
        }
        Toast.makeText(activity, str, Toast.LENGTH_LONG).show();
        // Runs on both branches, so the bar never stays shown.
        activity.binding.progressLogin.setVisibility(View.GONE);
    }
}
