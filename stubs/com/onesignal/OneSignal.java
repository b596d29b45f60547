// Stand-in for the OneSignal push SDK (a push service: plain): keeps the app's settings, and hands
// a received push to the handler class that the manifest's meta-data
// com.onesignal.NotificationServiceExtension names, as OneSignal does.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class OneSignal {
    public static boolean setupStarted;
    public static String appId;
    public static Context appContext;
    public static boolean settingG;
    public static boolean settingT;

    /** What the manifest names to hear each push. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    private OneSignal() {
    }

    public static void Q() {
        setupStarted = true;
    }

    /**
     * These setters only store values; the SDK itself acts on them during its initialization.
     */
    public static void O(String id) {
        appId = id;
    }

    public static void z(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void g(boolean value) {
        settingG = value;
    }

    public static void T(boolean value) {
        settingT = value;
    }

    /** A push arrived: the manifest's handler hears it; returns its event. */
    public static OSNotificationReceivedEvent receive(OSNotification notification) throws Exception {
        ApplicationInfo info = appContext.getPackageManager()
                .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        String handler = info.metaData.getString("com.onesignal.NotificationServiceExtension");
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        ((OSRemoteNotificationReceivedHandler) Class.forName(handler).getDeclaredConstructor().newInstance())
                .remoteNotificationReceived(appContext, event);
        return event;
    }
}
