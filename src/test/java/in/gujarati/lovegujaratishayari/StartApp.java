/*
 * Provides the start, settle and stop helpers used by the other tests, and a test that prints the
 * main screen and saves a picture of it. start returns the MainActivity built from the intent the
 * splash recorded. settle and settleUntil pump the paused main looper, with sleeps between rounds,
 * so work posted from other threads gets run. Tests call start first, settle after actions that
 * load in the background, and stop in @After, because the lifecycle singleton keeps its state
 * between tests.
 */
package in.gujarati.lovegujaratishayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does (README's start command): the lifecycle provider, the launcher
 * activity from its launch intent, the splash timer run out, then prints the main screen's texts
 * and saves a picture of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The host's part: the database file, the lifecycle provider, the launcher, the splash. */
    public static Activity start() throws ClassNotFoundException {
        // The database file is set only when the property is absent, so a value passed on the
        // command line wins. The path is relative to the working directory.
        if (System.getProperty("database.file") == null) {
            System.setProperty("database.file", "stubs/database.json");
        }
        // The lifecycle provider is set up before any activity is built, so ProcessLifecycleOwner
        // already exists when activities start and stop.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "in.gujarati.lovegujaratishayari.lifecycle-process");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the manifest's launch intent. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The main looper is paused, so its clock is advanced three seconds to let the splash's
        // delayed start run. A splash delay longer than that would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(in.gujarati.lovegujaratishayari.Activity.MainActivity.class, next)
                .setup().get();
    }

    /**
     * Ends the process as the phone would: ProcessLifecycleOwner is a static singleton that
     * outlives a test in its sandbox, so its counters and state go back to a new process's.
     */
    public static void stop() throws ReflectiveOperationException {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // These private library fields are set by name: counters back to 0 and flags back to true.
        // A renamed field makes getDeclaredField throw NoSuchFieldException.
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.setCurrentState(Lifecycle.State.CREATED);
        // The application is cast to LifecycleObserver and removed from the registry. The cast
        // throws if the application class does not implement that interface.
        registry.removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until background work (Glide) has had its time. */
    public static void settle() throws InterruptedException {
        // The condition is never true, so all 20 rounds of 50 ms run, about one second of waiting.
        settleUntil(() -> false, 20);
    }

    /** Runs the main looper until the condition holds (ten seconds at most). */
    public static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten-second cap. When it is reached, the helper returns
        // without failing, so callers assert afterwards.
        settleUntil(done, 200);
    }

    private static void settleUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        // The condition is checked before each round. The sleep gives background threads time to
        // post, and the final idle runs whatever they posted after the last check.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // Only views that are shown and hold some text are printed. The walk is depth first, so
        // texts appear in layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void startApp() throws Exception {
        // This test calls stop itself at its end, because the class has no @After.
        Activity main = start();
        settle();
        View screen = main.getWindow().getDecorView();
        System.out.println("Main screen (" + main.getClass().getSimpleName() + ", " + main.getTitle() + "):");
        printTexts(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or the stream fails with FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
        stop();
    }
}
