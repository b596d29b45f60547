/*
 * Turns each incoming OneSignal push into a locally built notification that opens
 * NotificationActivity, with four values read from the push passed as extras.
 * remoteNotificationReceived writes those values into the title, description, bigImage and
 * notificationUrl fields. createNotificationIntent then reads them from there, so the fields must
 * be set before the intent is built. A push with an image reference is posted only after Glide
 * delivers the bitmap or fails, through showNotification with a big-picture style. A push without
 * one is built and posted at once. Both paths use the high-importance channel "channelId" and a
 * large icon drawn by createLargeIcon.
 */
package in.gujarati.lovegujaratishayari.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import in.gujarati.lovegujaratishayari.Activity.NotificationActivity;
import in.gujarati.lovegujaratishayari.R;

import java.util.Random;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    public final String tag = NotificationServiceExtension.class.getName();
    public OSNotification osNotification;
    /**
     * Shared across pushes and overwritten on each call, which is why the image path keeps its own
     * copies.
     */
    public String title, description, bigImage, notificationUrl;
    public PendingIntent pendingIntent;
    /**
     * Rebuilt by each createNotificationIntent call. Callers set its flags afterwards.
     */
    public Intent intent;

    /**
     * The notification ID is drawn separately from the PendingIntent's request code, so the two
     * numbers usually differ.
     */
    public static void showNotification(NotificationServiceExtension notificationServiceExtension, Context context, PendingIntent pendingIntent, String contentTitle, String contentText, Bitmap[] bitmapArr) {
        Bitmap bitmap;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel;
        // Creating a channel whose id already exists does not reset its importance, so repeating
        // this on every push keeps any settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel("channelId", "channelId", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager1 = context.getSystemService(NotificationManager.class);
            notificationManager1.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelId");
        bitmap = createLargeIcon(context);
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
        builder.setAutoCancel(true);
        builder.setChannelId("channelId");
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmapArr[0]);
        builder.setStyle(bigPictureStyle);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = builder.build();

        // nextInt(8999) yields 0 to 8998, so IDs run from 1000 to 9998. A new ID per push keeps
        // earlier notifications instead of replacing them, unless two draws coincide.
        int notificationID = new Random().nextInt(8999) + 1000;
        notificationManager.notify(notificationID, notification);
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent receivedEvent) {
            osNotification = receivedEvent.d;
            OSNotification notification = osNotification;
            title = notification.g;
            description = notification.h;
            bigImage = notification.l;
            notificationUrl = notification.n;
            // Only a null image reference picks the text-only path below.
            if (bigImage != null) {
                // A later push may set the fields while the image loads, so this push's are kept.
                final String pushTitle = title, pushDescription = description, pushImage = bigImage, pushUrl = notificationUrl;
                final Bitmap[] bitmapArr = {null};
                RequestManager requestManager = Glide.with(context);
                // Glide delivers the result to the target below, so this push is posted from those
                // callbacks rather than here.
                RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(bigImage);
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        Log.d(tag, "Notification placeholder");
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The push is still posted, with no picture in its big picture style.
                        onResourceReady(null, null);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        bitmapArr[0] = bitmap;
                        // Used as the PendingIntent request code. Extras play no part in
                        // PendingIntent matching, so distinct codes stop FLAG_UPDATE_CURRENT from
                        // overwriting an earlier push's extras.
                        int notificationID = new Random().nextInt(8999) + 1000;

                        // Restores this push's values into the shared fields, because
                        // createNotificationIntent reads them from there.
                        title = pushTitle; description = pushDescription; bigImage = pushImage; notificationUrl = pushUrl;
                        createNotificationIntent(context);

                        // CLEAR_TOP closes the activities above an existing NotificationActivity
                        // in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        pendingIntent = PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // title and description hold this push's values, set back above.
                        showNotification(NotificationServiceExtension.this, context, pendingIntent, title, description, bitmapArr);
                    }

                });
            } else {
                // The same request-code scheme as the image path, drawn once per push.
                int notificationID = new Random().nextInt(8999) + 1000;

                createNotificationIntent(context);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pendingIntent = PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationManager notificationManager;
                Bitmap bitmap;
                NotificationChannel notificationChannel;

                // Builds inline what showNotification builds, minus the big-picture style.
                String contentTitle = title, contentText = description;
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationChannel = new NotificationChannel("channelId", "channelId", NotificationManager.IMPORTANCE_HIGH);
                    NotificationManager notificationManager1 = context.getSystemService(NotificationManager.class);
                    notificationManager1.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelId");
                bitmap = createLargeIcon(context);
                builder.setLargeIcon(bitmap);
                builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
                builder.setAutoCancel(true);
                builder.setChannelId("channelId");
                builder.setContentIntent(pendingIntent);
                builder.setContentTitle(contentTitle);
                builder.setContentText(contentText);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                Notification builtNotification = builder.build();

                // Another draw in 1000–9998 for the notification ID, independent of the request
                // code above.
                notificationManager.notify(new Random().nextInt(8999) + 1000, builtNotification);
            }
        // Reached right after the Glide request starts, so in the image path it can run before the
        // picture has arrived.
        receivedEvent.a(null);
    }

    /**
     * Needs a drawable with positive intrinsic width and height, since Bitmap.createBitmap rejects
     * zero or negative sizes.
     */
    public static Bitmap createLargeIcon(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_stat_onesignal_default);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The bounds equal the canvas size, so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Reads the four shared fields, so they must already hold the current push's values. A null
     * field is stored as a null extra.
     */
    public final void createNotificationIntent(Context context) {
        intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("bigImage", bigImage);
        intent.putExtra("notificationUrl", notificationUrl);
    }
}
