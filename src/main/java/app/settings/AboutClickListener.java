/*
 * Opens the about page in HelperWebviewActivity when MyApplication.isNetworkAvailable reports a
 * connection, passing the URL and title from string resources as the "url" and "activityName"
 * extras; otherwise it opens NetwordErrorActivity.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import app.utils.AdManager;

import in.gujarati.lovegujaratishayari.Activity.HelperWebviewActivity;
import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

public final class AboutClickListener implements View.OnClickListener
{
    public final LoginSettingsFragment fragment;

    public AboutClickListener(LoginSettingsFragment settingFragment)
    {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        if (MyApplication.isNetworkAvailable(fragment.requireContext()))
        {
            intent = new Intent(fragment.getActivity(), HelperWebviewActivity.class);
            intent.putExtra("url", fragment.getResources().getString(R.string.myAboutUrl));
            intent.putExtra("activityName", fragment.getResources().getString(R.string.about));
            fragment.startActivity(intent);
            // The ad is shown only on the connected path, after the web page activity has been
            // started.
            AdManager.showAd(fragment.getActivity());
        }
        else
        {
            intent = new Intent(fragment.getActivity(), NetwordErrorActivity.class);
            fragment.startActivity(intent);
        }
    }
}
