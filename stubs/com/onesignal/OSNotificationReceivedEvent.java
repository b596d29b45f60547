// Stand-in for OneSignal's received event: the notification, and whether the handler completed it.
package com.onesignal;

public final class OSNotificationReceivedEvent {
    public final OSNotification d;
    public boolean completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.d = notification;
    }

    /**
     * Ignores the notification; only marks completion.
     */
    public void a(Object notification) {
        completed = true;
    }
}
