/*
 * Opens the app's store details page when a tap arrives and the network check passes, and the
 * network error screen otherwise. A single startActivity call at the end launches whichever intent
 * was chosen.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

public final class RateAppListener implements View.OnClickListener {
    public final LoginSettingsFragment fragment;

    public RateAppListener(LoginSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        boolean isInternetConnected = MyApplication.isNetworkAvailable(fragment.requireContext());
        Intent intent;
        if (isInternetConnected) {
            intent = new Intent(Intent.ACTION_VIEW);
            // The address ends with id= followed by this app's package name, so it always points
            // at the running package.
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName()));
        } else {
            intent = new Intent(fragment.getActivity(), NetwordErrorActivity.class);
        }

        fragment.startActivity(intent);
    }
}
