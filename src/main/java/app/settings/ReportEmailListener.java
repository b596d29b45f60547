/*
 * Handles a tap on the report entry by composing a plain-text email, following the same path as
 * FeedbackEmailListener with its own subject and body. Online, it scans the activities able to
 * take a plain-text send, fills the recipient from the myEmail string, pins the intent to the
 * first matching package and starts it through a chooser. Offline, it opens NetwordErrorActivity.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

import java.util.List;

public final class ReportEmailListener implements View.OnClickListener {
    /**
     * Supplies the context, resources and activity launches; it is fixed at construction.
     */
    public final LoginSettingsFragment fragment;

    public ReportEmailListener(LoginSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        boolean isInternetConnected = MyApplication.isNetworkAvailable(fragment.requireContext());
        if (isInternetConnected) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");

            PackageManager pm = fragment.requireContext().getPackageManager();
            // Lists every activity that can take a plain-text ACTION_SEND. Only the first entry whose
            // package or class name contains "android.gm", compared in lower case, is used below.
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(emailIntent, 0);

            // If the list is empty or nothing matches, the method returns without starting
            // anything or telling the user.
            if (!resolveInfos.isEmpty()) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    String className = resolveInfo.activityInfo.name;

                    if (packageName.toLowerCase().contains("android.gm") || className.toLowerCase().contains("android.gm")) {
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragment.getResources().getString(R.string.myEmail)});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Gujarati Elderex App REPORT EMAIL");
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Report\uD83D\uDC47\uD83D\uDC47\n\n");

                        emailIntent.setPackage(packageName);

                        try {
                            // The chooser wraps the package-pinned intent. If no activity can take
                            // it, the catch below shows a long toast rather than letting the click
                            // crash.
                            fragment.startActivity(Intent.createChooser(emailIntent, "Sending..."));
                        } catch (ActivityNotFoundException ex) {
                            // Handle error
                            Toast.makeText(fragment.getActivity(), "Error! Try with other email address! ", Toast.LENGTH_LONG).show();
                        }
                        // Stops after the first match, so a package listed for several activities
                        // yields only one send.
                        break;
                    }
                }
            }
        } else {
            Intent intent = new Intent(fragment.getActivity(), NetwordErrorActivity.class);
            fragment.startActivity(intent);
        }
    }
}
