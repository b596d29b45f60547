/*
 * Image-load callback: on success it saves the bitmap to the media store and sends it with
 * shareText through a send intent restricted to WhatsApp; on failure it toasts the error's
 * localized message.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import in.gujarati.lovegujaratishayari.Activity.NotificationActivity;

import t8.c0_2;

/**
 * Shares a loaded bitmap together with the given text to WhatsApp.
 */
public final class WhatsAppShareCallback implements c0_2 {
    public final NotificationActivity activity;
    public final String shareText;

    public WhatsAppShareCallback(NotificationActivity activity, String shareText) {
        this.activity = activity;
        this.shareText = shareText;
    }

    @Override
    public void a(Bitmap bitmap) {
        try {
            // insertImage returns the stored image's content URI as a string, or null if saving
            // fails, in which case Uri.parse throws and the catch shows its toast.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                    activity.getContentResolver(), bitmap,
                    "title" + System.currentTimeMillis(), null));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("android.intent.extra.STREAM", uri);
            // With delivery limited to this package, a missing WhatsApp makes startActivity throw
            // ActivityNotFoundException, which reaches the same catch.
            intent.setPackage("com.whatsapp");
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp is not Installed, try again after Installing.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b(Exception exc) {
        Toast.makeText(activity, exc.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
