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
        // Any exception in this block, including a failed image insert, ends in the
        // WhatsApp-not-installed toast.
        try {
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                    activity.getContentResolver(), bitmap,
                    "title" + System.currentTimeMillis(), null));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // setFlags replaces all flags (NEW_TASK and CLEAR_TASK here), so it must run before
            // addFlags.
            intent.setFlags(268468224);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.whatsapp");
            intent.setType("image/*");
            // Flag 1 grants the receiving app read access to the image URI.
            intent.addFlags(1);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp is not Installed, try again after Installing.", 0).show();
        }
    }

    @Override
    public void b(Exception exc) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, exc.getLocalizedMessage(), 1).show();
    }
}
