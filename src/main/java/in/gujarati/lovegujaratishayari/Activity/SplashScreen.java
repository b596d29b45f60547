/*
 * Shows the splash layout and starts a SplashTimer with this activity and 2000 on every creation.
 */
package in.gujarati.lovegujaratishayari.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashTimer;

import in.gujarati.lovegujaratishayari.R;

/**
 * The launcher: shows the app's name, then SplashTimer opens MainActivity.
 */
public class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Recreation runs onCreate again and starts a second timer.
        new SplashTimer(this, 2000).start();
    }
}
