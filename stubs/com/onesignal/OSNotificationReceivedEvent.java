// Stand-in for OneSignal's received event: the notification, and what the handler completed with
// (null: OneSignal shows nothing itself).
package com.onesignal;

public final class OSNotificationReceivedEvent {
    public final OSNotification d;
    public boolean completed;
    public Object completedWith;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.d = notification;
    }

    public void a(Object notification) {
        completed = true;
        completedWith = notification;
    }
}
