/*
 * Checks how push messages received through OneSignal become system notifications, and how
 * NotificationActivity shows and shares them. A message without an image is posted at once; one
 * with an image is posted only after the image loads, or without it when loading fails. posted
 * waits for the single notification. The tap intent is read out of its PendingIntent, and the
 * @After method resets the process lifecycle.
 */
package in.gujarati.lovegujaratishayari.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import in.gujarati.lovegujaratishayari.Activity.NotificationActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * This URI resolves to a drawable bundled with the app. Replacing the drawable's name with
     * none gives a URI whose load fails.
     */
    private static final String IMAGE = "android.resource://in.gujarati.lovegujaratishayari/drawable/ic_user_icon";

    @After
    public void stop() throws Exception {
        StartApp.stop();
    }

    /**
     * Waits up to ten seconds for a first notification and then requires exactly one, so a
     * duplicate post fails here.
     */
    private static Notification posted() throws InterruptedException {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        StartApp.settleUntil(() -> shadowOf(manager).size() > 0);
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void pushWithoutImagePostsAtOnceAndItsTapOpensTheNotificationScreen() throws Exception {
        StartApp.start();
        // The OSNotification arguments are the title, the body, the image URI and the url, in that
        // order. With no image the event has completed by the time receive returns.
        OSNotificationReceivedEvent event = OneSignal.receive(
                new OSNotification("નવી શાયરી", "આજની શાયરી વાંચો", null, "https://example.com/today"));
        assertTrue(event.completed);
        Notification notification = posted();
        assertEquals("નવી શાયરી", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // getSavedIntent gives the intent held in the PendingIntent. The body and url travel as
        // the description and notificationUrl extras.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("આજની શાયરી વાંચો", tap.getStringExtra("description"));
        assertEquals("https://example.com/today", tap.getStringExtra("notificationUrl"));
    }

    @Test
    public void pushWithImagePostsItsBigPictureOnceLoaded() throws Exception {
        StartApp.start();
        // With an image the post waits for loading, which is why posted polls the looper instead
        // of reading at once. The tap intent also carries the image URI as bigImage.
        OneSignal.receive(new OSNotification("Title", "Body", IMAGE, null));
        Notification notification = posted();
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(IMAGE, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("bigImage"));
    }

    @Test
    public void pushWhoseImageFailsToLoadIsPostedWithoutIt() throws Exception {
        StartApp.start();
        // A failed image load still posts the notification, with its text and without a big
        // picture.
        OneSignal.receive(new OSNotification("Title", "Body", IMAGE.replace("ic_user_icon", "none"), null));
        Notification notification = posted();
        assertEquals("Body", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void notificationScreenShowsThePushAndSharesItToWhatsApp() throws Exception {
        // The screen is built straight from the extras a tapped notification would carry, without
        // starting the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("title", "Title").putExtra("description", "Body")
                .putExtra("bigImage", IMAGE).putExtra("notificationUrl", "https://example.com/today");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        assertEquals("Title", ((TextView) screen.findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals("Body", ((TextView) screen.findViewById(R.id.notificationDescription)).getText().toString());
        assertEquals("https://example.com/today", ((TextView) screen.findViewById(R.id.notificationUrl)).getText().toString());

        screen.findViewById(R.id.btnShare).performClick();
        // The share runs only after its image has loaded, so the test waits for a recorded start.
        // peek leaves it in place, and the next line consumes it.
        StartApp.settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("Body", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anImageThatFailsToLoadIsSaidInAToast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("description", "Body").putExtra("bigImage", IMAGE.replace("ic_user_icon", "none"));
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnShare).performClick();
        // When the image fails, no share is started; the toast below is the only result.
        StartApp.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The image could not be loaded", ShadowToast.getTextOfLatestToast());
    }
}
