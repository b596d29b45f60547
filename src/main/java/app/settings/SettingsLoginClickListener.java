/*
 * A click listener for the signed-out settings layout that launches the login screen and then
 * finishes this activity and those below it that share its affinity.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import in.gujarati.lovegujaratishayari.Activity.LoginActivity;

/**
 * Sends the user from the signed-out layout to LoginActivity.
 */
public final class SettingsLoginClickListener implements View.OnClickListener {
    public final LoginSettingsFragment fragment;

    public SettingsLoginClickListener(LoginSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws when the fragment is not attached, so a click after detaching
        // fails instead of starting anything.
        Intent intent = new Intent(fragment.requireActivity(), LoginActivity.class);
        fragment.startActivity(intent);
        // Runs after the launch, so back navigation cannot return to the activities this finishes.
        fragment.requireActivity().finishAffinity();
    }
}
