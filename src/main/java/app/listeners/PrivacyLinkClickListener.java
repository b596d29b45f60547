/*
 * Click handler on LoginActivity that launches HelperWebviewActivity with two string extras taken
 * from resources: "url" holds the privacy-policy address and "activityName" holds the privacy
 * label.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import in.gujarati.lovegujaratishayari.Activity.HelperWebviewActivity;
import in.gujarati.lovegujaratishayari.Activity.LoginActivity;
import in.gujarati.lovegujaratishayari.R;

/**
 * Opens the privacy-policy URL in {@link HelperWebviewActivity}.
 */
public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public PrivacyLinkClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HelperWebviewActivity.class);
        // Both strings are read at click time, so they match the resources in effect when tapped.
        intent.putExtra("url", activity.getResources().getString(R.string.myPrivacyUrl));
        intent.putExtra("activityName", activity.getResources().getString(R.string.privacy));
        activity.startActivity(intent);
    }
}
