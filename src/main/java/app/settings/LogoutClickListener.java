/*
 * Asks for logout confirmation in a b6.b_2 dialog when the network is available, and opens
 * NetwordErrorActivity otherwise. YES goes to LogoutConfirmListener, which reaches the settings
 * fragment through this object; NO uses the shared DismissDialogListener.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

// logout click listener
public final class LogoutClickListener implements View.OnClickListener {

    public final LoginSettingsFragment fragment;
    public LogoutClickListener(LoginSettingsFragment fragment){this.fragment = fragment;}

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
            b6.b_2 alert = new b6.b_2(fragment.requireContext());
            // All dialog texts and both button listeners are set on alert.a before
            // alert.a().show() is called.
            b6.b_2.AlertParams params = alert.a;

            params.mTitle = "Logout Alert!";
            params.mMessage = "Are you really want to logout the app?";
            params.mPositiveButtonText = "YES";
            params.mPositiveButtonListener = new LogoutConfirmListener(this);
            params.mNegativeButtonText = "NO";
            params.mNegativeButtonListener = DismissDialogListener.instance;

            alert.a().show();
        } else {
            intent = new Intent(fragment.getActivity(), NetwordErrorActivity.class);
            fragment.startActivity(intent);
        }
    }

}
