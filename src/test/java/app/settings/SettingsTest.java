/*
 * Tests the settings screen of the main activity with a signed-in or signed-out state, which is
 * set directly on FirebaseAuth's field f before the app starts. Each test starts the app through
 * StartApp.start, taps the settings button and lets the looper settle. It then clicks settings
 * rows and reads back, from the activity's shadow, the intent each row started. The @After method
 * clears f and resets the process lifecycle, so every test begins signed out with fresh lifecycle
 * state.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.Activity.HelperWebviewActivity;
import in.gujarati.lovegujaratishayari.Activity.MainActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The rate row and the update row must both open exactly this URI as intent data, so a change
     * to either row's link fails the first test.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=in.gujarati.lovegujaratishayari";

    /**
     * f is cleared before StartApp.stop because the signed-out test sets nothing itself and
     * expects the login prompt.
     */
    @After
    public void stop() throws Exception {
        FirebaseAuth.getInstance().f = null;
        StartApp.stop();
    }

    /**
     * f is set before StartApp.start so that the settings screen sees it while it is built. The
     * settle call after the tap gives image loading its time before userImage is checked.
     */
    private static Activity openSettingsSignedIn() throws Exception {
        FirebaseAuth.getInstance().f = new i7.o("uid-settings", "Asha Patel", "asha@example.com",
                "android.resource://in.gujarati.lovegujaratishayari/drawable/ic_user_icon");
        Activity main = StartApp.start();
        main.findViewById(R.id.btnSettings).performClick();
        StartApp.settle();
        return main;
    }

    /**
     * getNextStartedActivity consumes the recorded intent, so each call returns only what this
     * click started, or null when the click started nothing.
     */
    private static Intent click(Activity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String label(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInShowsTheAccountAndOpensItsPagesAndTheStore() throws Exception {
        Activity main = openSettingsSignedIn();
        assertEquals(View.VISIBLE, main.findViewById(R.id.account).getVisibility());
        assertEquals("Asha Patel", label(main, R.id.userName));
        assertEquals("asha@example.com", label(main, R.id.userEmail));
        // The expected label includes the app's version name, so this assert must change whenever
        // the version does.
        assertEquals("Version: 1.0", label(main, R.id.web_version));
        assertNotNull(((android.widget.ImageView) main.findViewById(R.id.userImage)).getDrawable());

        // The about row opens the web view screen with two extras, url and activityName, both
        // taken from string resources. The privacy row opens the same screen with its own url.
        Intent about = click(main, R.id.web_about);
        assertEquals(HelperWebviewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(main.getString(R.string.myAboutUrl), about.getStringExtra("url"));
        assertEquals(main.getString(R.string.about), about.getStringExtra("activityName"));
        assertEquals(main.getString(R.string.myPrivacyUrl), click(main, R.id.web_privacy).getStringExtra("url"));
        assertEquals(STORE, click(main, R.id.web_rate).getDataString());
        assertEquals(STORE, click(main, R.id.web_update).getDataString());
    }

    @Test
    public void mailGoesOnlyToAGmailApp() throws Exception {
        Activity main = openSettingsSignedIn();
        // No activity that takes the mail intent is registered yet, so the feedback click starts
        // nothing and the helper returns null.
        assertNull(click(main, R.id.web_feedback));

        // Registers a mail-app component with a SEND filter for text/plain in the default
        // category, so a mail intent pinned to that package resolves to it.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(gmail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(gmail, send);
        // a second Gmail activity that takes the mail still gives one chooser
        ComponentName gmail2 = new ComponentName("com.google.android.gm", "com.google.android.gm.SendActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(gmail2);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(gmail2, send);
        // Report starts a chooser that wraps the mail intent under EXTRA_INTENT. The null check on
        // the next line proves that only one start was recorded, even with two matching
        // activities.
        Intent chooser = click(main, R.id.web_report);
        assertNull(shadowOf(main).getNextStartedActivity());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The inner intent is pinned to the mail package, so other SEND handlers cannot take the
        // mail.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals(main.getString(R.string.myEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Gujarati Elderex App REPORT EMAIL", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Feedback differs from report only in its subject line. The null check that follows again
        // proves a single start.
        assertEquals("Gujarati Elderex App Feedback",
                ((Intent) click(main, R.id.web_feedback).getParcelableExtra(Intent.EXTRA_INTENT))
                        .getStringExtra(Intent.EXTRA_SUBJECT));
        assertNull(shadowOf(main).getNextStartedActivity());

        // the Gmail app is listed but nothing can take the chooser
        shadowOf(main.getApplication()).checkActivities(true);
        // Once checkActivities is on, starting an intent that nothing resolves fails inside the
        // shadow. That failure ends in the toast below, trailing space included.
        click(main, R.id.web_feedback);
        assertEquals("Error! Try with other email address! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksFirstNoKeepsTheUserYesSignsOut() throws Exception {
        Activity main = openSettingsSignedIn();
        main.findViewById(R.id.logoutButton).performClick();
        // The tap shows an AlertDialog whose positive button reads YES. The negative button only
        // dismisses it: after the looper idles, the dialog is gone and f is still set.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("YES", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotNull(FirebaseAuth.getInstance().f);

        // Confirming signs out. Settle lets that work run; afterwards f is null, MainActivity is
        // started again with a toast, and this activity finishes.
        main.findViewById(R.id.logoutButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Logout Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedOutShowsTheLoginPrompt() throws Exception {
        // f is null here because nothing in this test sets it, so the settings screen shows
        // layoutNoLogin and hides the account card.
        Activity main = StartApp.start();
        main.findViewById(R.id.btnSettings).performClick();
        StartApp.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNoLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.account).getVisibility());
    }
}
