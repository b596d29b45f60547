/*
 * Reads four string extras from the launching intent, puts three into text views and loads the
 * image into the page with Glide. The share button loads the same image again as a Bitmap and
 * passes it, or a failure, to a WhatsAppShareCallback built with the description.
 */
package in.gujarati.lovegujaratishayari.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.listeners.WhatsAppShareCallback;

import in.gujarati.lovegujaratishayari.R;

/**
 * Shows a push's title, description, image and link, and shares the image with the text to
 * WhatsApp.
 */
public class NotificationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");
        String bigImage = getIntent().getStringExtra("bigImage");
        String notificationUrl = getIntent().getStringExtra("notificationUrl");

        ((TextView) findViewById(R.id.notificationTitle)).setText(title);
        ((TextView) findViewById(R.id.notificationDescription)).setText(description);
        ((TextView) findViewById(R.id.notificationUrl)).setText(notificationUrl);
        ImageView image = findViewById(R.id.notificationImage);
        // If the load fails, Glide shows error_placeholder instead.
        Glide.with(this).load(bigImage).error(R.drawable.error_placeholder).into(image);

        findViewById(R.id.btnShare).setOnClickListener(view -> {
            // A fresh callback and image load are made on each tap, so repeated taps start
            // separate loads.
            WhatsAppShareCallback callback = new WhatsAppShareCallback(this, description);
            // Glide.with(this) ties the request to this activity, so it is cleared if the activity
            // is destroyed first, and then neither callback method runs.
            Glide.with(this).asBitmap().load(bigImage).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    callback.a(bitmap);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    callback.b(new Exception("The image could not be loaded"));
                }

                // Nothing here keeps the bitmap after handing it to the callback, so there is
                // nothing to release.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        });
    }
}
