/*
 * Sets up the application process at start-up and shows an app open ad whenever the app comes to
 * the foreground. onCreate initialises the ad and push SDKs, registers this object for activity
 * lifecycle callbacks and as an observer of the process lifecycle, and then creates the
 * AppOpenAdManager. onActivityStarted keeps currentActivity on the last activity started while no
 * ad was showing, and onMoveToForeground hands that activity to the manager. The manager holds at
 * most one loaded ad and shows it once. After each show, failed show or missing ad, it starts
 * loading the next one. attachBaseContext runs before onCreate and handles the MultiDex step.
 */
package in.gujarati.lovegujaratishayari.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import g1.e_2;

import in.gujarati.lovegujaratishayari.R;

import java.io.File;
import java.util.Date;

import checks.Checks;

import q3.k_2;
import q3.l_2;
import q3.n_2;

import y3.h1;

import y8.f_2;

import z4.ar;
import z4.bj;
import z4.bo;
import z4.br;
import z4.io;
import z4.lp;
import z4.oo;
import z4.qo;
import z4.un;
import z4.vn;
import z4.w10;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final int defaultValue = 0;
    /**
     * Assigned as the last step of onCreate. onActivityStarted and onMoveToForeground both
     * dereference it.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The last activity started while no ad was showing, and null until then. It hosts the ad and
     * serves as the Context when a new ad is loaded.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Skipping the update while an ad is up leaves currentActivity on the activity that was in
        // front before the ad.
        if (!AppOpenAdManager.isShowing(this.appOpenAdManager)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * onAdShown comes from the ad's shown callback. onShowAdComplete comes when no ad is ready, or
     * when the shown ad is dismissed or fails to show.
     */
    public interface AdStateListener {
        void onAdShown();

        void onShowAdComplete();
    }

    /**
     * Holds at most one loaded ad, plus the flags that stop overlapping loads and overlapping
     * shows.
     */
    public static final class AppOpenAdManager {
        /**
         * Set by the load success callback and cleared once a show ends or fails, so each loaded
         * ad is shown at most once.
         */
        public s3.a_2 appOpenAd = null;
        /**
         * True from the start of a request until a load callback runs or the request fails to
         * start. While it is true, loadAd does nothing.
         */
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * The wall-clock time in milliseconds when appOpenAd arrived. isAdAvailable measures the
         * ad's age from it.
         */
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // Returns at once if a load is in flight or a fresh ad is already held, so repeated
            // foreground events do not stack requests.
            if (!this.isLoadingAd && !isAdAvailable()) {
                this.isLoadingAd = true;
                s3.a_2.a_3 appOpenAdLoadCallback = new s3.a_2.a_3() {
                    @Override
                    public final void a(l_2 loadAdError) {
                        MyApplication.AppOpenAdManager appOpenAdManager = MyApplication.AppOpenAdManager.this;
                        appOpenAdManager.isLoadingAd = false;
                        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                    }

                    @Override
                    public final void b(Object loadedAd) {
                        s3.a_2 appOpenAd = (s3.a_2) loadedAd;
                        MyApplication.AppOpenAdManager appOpenAdManager = MyApplication.AppOpenAdManager.this;
                        appOpenAdManager.appOpenAd = appOpenAd;
                        appOpenAdManager.isLoadingAd = false;
                        appOpenAdManager.loadTime = new Date().getTime();
                        Log.d("AppOpenAdManager", "onAdLoaded.");
                    }
                };
                ar builder = new ar();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                br requestConfiguration = new br(builder);
                // Requests an app open ad in portrait orientation
                Checks.checkNotNull(context, "Context cannot be null.");
                w10 adapterCreator = new w10();
                un requestParcelFactory = un.a;
                try {
                    vn adSize = vn.l();
                    oo clientApi = qo.f.b;
                    lp adManager = (lp) new io(clientApi, context, adSize, "", adapterCreator).d(context, false);
                    bo orientation = new bo(1);
                    // With no object returned, no callback is registered, so the flag is reset
                    // here or it would stay true.
                    if (adManager != null) {
                        adManager.V1(orientation);
                        adManager.j3(new bj(appOpenAdLoadCallback, ""));
                        adManager.R0(requestParcelFactory.a(context, requestConfiguration));
                    } else {
                        this.isLoadingAd = false;
                    }
                } catch (RemoteException e) {
                    this.isLoadingAd = false;
                    h1.l("#007 Could not call remote method.", e);
                }
            }
        }

        /**
         * Always passes a NoOpAdListener, so the listener events from showAd are dropped. The
         * availability check happens inside showAd.
         */
        public static void showAdIfAvailable(AppOpenAdManager appOpenAdManager, Activity activity) {
            appOpenAdManager.showAd(activity, new NoOpAdListener());
        }

        public static boolean isShowing(AppOpenAdManager appOpenAdManager) {
            return appOpenAdManager.isShowingAd;
        }

        // A loaded ad is used only within four hours.
        public final boolean isAdAvailable() {
            // Example: an ad loaded 3 h ago has an age of 10,800,000 ms, which is under
            // 14,400,000, so it counts as available. At 5 h the age is 18,000,000, so the ad
            // counts as unavailable even though appOpenAd is not null.
            return this.appOpenAd != null && ((new Date().getTime() - this.loadTime) < 14400000);
        }

        /**
         * When no fresh ad is held, the listener is told the show is over and a new load starts,
         * using the activity as Context, so a later foreground event may find an ad ready.
         */
        public final void showAd(Activity activity, AdStateListener adStateListener) {
            // A second call while an ad is up is ignored and does not notify the listener.
            if (this.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                adStateListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");
            // The dismissal and failure callbacks both clear appOpenAd and isShowingAd, notify the
            // listener and start the next load, so a shown ad is never reused.
            this.appOpenAd.a(new k_2() {
                @Override
                public final void a() {
                    AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                    appOpenAdManager.appOpenAd = null;
                    appOpenAdManager.isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    adStateListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public final void b(q3.a_2 adError) {
                    AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                    appOpenAdManager.appOpenAd = null;
                    appOpenAdManager.isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
                    adStateListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public final void c() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    adStateListener.onAdShown();
                }
            });
            // Set before the display call, so that onActivityStarted, which checks this flag,
            // records no activity started while the ad is up.
            this.isShowingAd = true;
            this.appOpenAd.b(activity);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM supports multidex itself
        Log.i("MultiDex", "Installing application");
        String result;
        // When e_2.b is true nothing is installed, and only the message is logged.
        if (e_2.b) {
            result = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // This return also skips the final log line.
                    return;
                }
                // Receives the APK path and the app data directory, both taken from
                // ApplicationInfo.
                e_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                result = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", result);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        OneSignal.Q();
        // The OneSignal calls receive the app ID from string resources and the application
        // context.
        OneSignal.O(getResources().getString(R.string.onesignalAppID));
        OneSignal.z(getApplicationContext());
        OneSignal.g(false);
        OneSignal.T(true);
        // From here on, every activity start reaches onActivityStarted.
        registerActivityLifecycleCallbacks(this);
        n_2.a(this, f_2.a);
        // Process-wide ON_START events now reach onMoveToForeground. These fire when the app as a
        // whole returns to the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Hands over whichever activity onActivityStarted last recorded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager.showAdIfAvailable(this.appOpenAdManager, this.currentActivity);
    }
}
