/*
 * Countdown that waits millisInFuture milliseconds and then starts MainActivity from the splash
 * screen; its ticks do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;
import in.gujarati.lovegujaratishayari.Activity.SplashScreen;

/** The splash-screen countdown timer; navigates to {@link MainActivity} when it finishes. */
public final class SplashTimer extends CountDownTimer {
    public final SplashScreen splashScreen;

    public SplashTimer(SplashScreen splashScreen, long millisInFuture) {
        // Ticks come every 1000 ms, but onTick is empty, so only millisInFuture sets the delay.
        super(millisInFuture, 1000L);
        this.splashScreen = splashScreen;
    }

    @Override
    public void onFinish() {
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
