/*
 * Builds HelperWebviewActivity from url and activityName extras. It checks that the title comes
 * from activityName, that the url is loaded while a progress bar shows until loading completes,
 * and that up finishes the screen. It also checks that with no active network the screen hands
 * over to the network error screen.
 */
package in.gujarati.lovegujaratishayari.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import in.gujarati.lovegujaratishayari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelperWebviewActivityTest {
    /**
     * The controller is returned before creation, so each test can change the device state first
     * and then call setup to run create, start and resume.
     */
    private static ActivityController<HelperWebviewActivity> page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelperWebviewActivity.class)
                .putExtra("url", "https://example.com/about").putExtra("activityName", "About Us");
        return Robolectric.buildActivity(HelperWebviewActivity.class, intent);
    }

    @Test
    public void showsThePageUnderItsTitleAndUpGoesBack() {
        HelperWebviewActivity activity = page().setup().get();
        assertEquals("About Us", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        WebView web = activity.findViewById(R.id.web);
        assertEquals("https://example.com/about", shadowOf(web).getLastLoadedUrl());
        // No page really loads under Robolectric, so the test calls the chrome client directly.
        // Progress 100 is the value that hides the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineOpensTheNetworkErrorScreen() {
        // The network is switched off before setup, because the start of the error screen is
        // expected during setup itself.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HelperWebviewActivity activity = page().setup().get();
        assertEquals(NetwordErrorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
