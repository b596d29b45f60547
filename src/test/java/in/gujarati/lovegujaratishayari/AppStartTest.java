/*
 * Boots the app through StartApp and checks the main screen end to end. The checks cover the
 * services initialised at start, the category grid and its images, the network error text, the
 * app-open ad cycle, in-app update flows and the exit dialog. Update tests offer a t6.a_2 value to
 * t6.b_2 before starting the app or before calling updateManager.a. The @After method offers null
 * there and resets the process lifecycle.
 */
package in.gujarati.lovegujaratishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;
import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode is needed so that drawing a view yields real pixels for centreColour to
 * sample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @After
    public void stop() throws Exception {
        t6.b_2.offer(null);
        StartApp.stop();
    }

    /**
     * Draws the view into a bitmap of its own size and reads the middle pixel. A view that is not
     * yet laid out has zero size, and createBitmap then throws.
     */
    private static int centreColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void startsServicesThenShowsTheCategoryGridWithItsImages() throws Exception {
        Activity main = StartApp.start();
        StartApp.settle();
        RecyclerView grid = main.findViewById(R.id.categoryElderex);
        // Position 0 is the first key in the data and its image fails to load. Position 2 has an
        // image that loads.
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        ImageView loaded = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.CategoryImage);
        // This polls for up to 200 rounds until both colours appear. The asserts further down
        // repeat the colour checks, so a timeout still fails the test.
        StartApp.settleUntil(() -> centreColour(first.findViewById(R.id.CategoryImage)) == 0xFFC62828
                && centreColour(loaded) == 0xFF1E88E5);
        assertTrue(AudienceNetworkAds.initialized);
        assertTrue(q3.n_2.initialized);
        assertEquals(main.getString(R.string.onesignalAppID), OneSignal.appId);
        assertTrue(main instanceof MainActivity);

        // The grid holds three categories, read from the database file that StartApp selects, and
        // the progress view is gone once they are shown.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.categoryProgress).getVisibility());
        // keys in order; જીવન's image does not exist, so it shows the error art (red)
        assertEquals("જીવન", ((TextView) first.findViewById(R.id.CategoryText)).getText().toString());
        assertEquals(0xFFC62828, centreColour(first.findViewById(R.id.CategoryImage)));
        assertEquals(0xFF1E88E5, centreColour(loaded));
    }

    @Test
    public void networkErrorScreenSaysTheNetworkIsOff() {
        Activity error = Robolectric.buildActivity(NetwordErrorActivity.class).setup().get();
        assertTrue(((TextView) error.findViewById(R.id.networkErrorText)).getText().toString()
                .startsWith("No internet connection"));
    }

    @Test
    public void appOpenAdShowsOnReturnOnceWhileShowingReloadsAndExpires() throws Exception {
        Activity main = StartApp.start();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The ad manager belongs to the application object, which outlives the activity, so the
        // first start has already loaded an ad.
        MyApplication.AppOpenAdManager ads = app.appOpenAdManager;
        // loaded at the first start
        assertTrue(ads.isAdAvailable());
        // The first ad is kept so that later a reference comparison can prove a new one was
        // loaded.
        s3.a_2 first = ads.appOpenAd;

        // Returning to the foreground shows the loaded ad. A second showAd call while it is
        // showing must call neither listener method, so heard stays at 0.
        app.onMoveToForeground();
        assertTrue(ads.isShowingAd);
        int[] heard = new int[1];
        ads.showAd(main, new MyApplication.AdStateListener() {
            @Override
            public void onAdShown() {
                heard[0]++;
            }

            @Override
            public void onShowAdComplete() {
                heard[0]++;
            }
        });
        assertEquals(0, heard[0]);

        // the user closes it: a new one loads
        shadowOf(Looper.getMainLooper()).idle();
        // When the ad closes, isShowingAd is cleared and a different ad object is loaded in its
        // place.
        assertFalse(ads.isShowingAd);
        assertTrue(ads.isAdAvailable());
        assertTrue(first != ads.appOpenAd);

        // Setting loadTime four hours back makes the ad unavailable, so an ad loaded that long ago
        // counts as expired.
        ads.loadTime = new Date().getTime() - 4 * 3600 * 1000L;
        assertFalse(ads.isAdAvailable());
    }

    @Test
    public void availableUpdateStartsTheStoreFlow() throws Exception {
        // The value is offered before start, so the update check made while the app starts reads
        // it and starts the store flow with a market URI for the package.
        t6.b_2.offer(new t6.a_2(2, 0, "in.gujarati.lovegujaratishayari"));
        Activity main = StartApp.start();
        StartApp.settle();
        Intent flow = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=in.gujarati.lovegujaratishayari", flow.getDataString());
    }

    @Test
    public void updateInProgressIsTakenUpAndNoneStartsNothing() throws Exception {
        MainActivity main = (MainActivity) StartApp.start();
        StartApp.settle();
        // With nothing offered, starting and settling records no started activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        t6.b_2.offer(new t6.a_2(3, 0, "in.gujarati.lovegujaratishayari"));
        // After a new value is offered, calling updateManager.a again with the progress listener
        // leads to a started activity.
        main.updateManager.a(new app.listeners.UpdateProgressListener(main));
        StartApp.settle();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void downloadedUpdateOffersRestartThatCompletesIt() throws Exception {
        t6.b_2.offer(new t6.a_2(1, 11, "in.gujarati.lovegujaratishayari"));
        MainActivity main = (MainActivity) StartApp.start();
        StartApp.settle();
        View snackbarText = main.findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar shows the downloaded-update text. After its action is tapped, a new
        // updateManager.a call passes the listener a t6.a_2 whose field b is 0.
        assertEquals("An update has just been downloaded.", ((TextView) snackbarText).getText().toString());
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        int[] status = new int[1];
        main.updateManager.a(info -> status[0] = ((t6.a_2) info).b);
        StartApp.settle();
        assertEquals(0, status[0]);
    }

    @Test
    public void backOnTheMainScreenAsksBeforeExit() throws Exception {
        MainActivity main = (MainActivity) StartApp.start();
        // Back shows a dialog instead of finishing. The negative button keeps the activity; the
        // positive button finishes it after the looper idles.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
