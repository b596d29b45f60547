/*
 * Opens the privacy page in HelperWebviewActivity, with the URL and title from string resources,
 * when the network is available, and NetwordErrorActivity otherwise. Both branches only build the
 * intent, and a single startActivity call after them launches it.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import app.utils.AdManager;

import in.gujarati.lovegujaratishayari.Activity.HelperWebviewActivity;
import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

public final class PrivacyClickListener implements View.OnClickListener
{

    public final LoginSettingsFragment fragment;

    public PrivacyClickListener(LoginSettingsFragment settingFragment)
    {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        if (MyApplication.isNetworkAvailable(fragment.requireContext()))
        {
            // Unlike the about listener, the ad is shown here before the page intent is built.
            AdManager.showAd(fragment.getActivity());
            intent = new Intent(fragment.getActivity(), HelperWebviewActivity.class);
            intent.putExtra("url", fragment.getResources().getString(R.string.myPrivacyUrl));
            intent.putExtra("activityName", fragment.getResources().getString(R.string.privacy));
        }
        else
        {
            intent = new Intent(fragment.getActivity(), NetwordErrorActivity.class);
        }
        // Shared by both branches, so every click starts exactly one activity.
        fragment.startActivity(intent);
    }
}
