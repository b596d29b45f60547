// Stand-in for OneSignal's notification: title, body, big picture URL and launch URL.
package com.onesignal;

public final class OSNotification {
    public final String g;
    public final String h;
    public final String l;
    public final String n;

    public OSNotification(String title, String body, String bigPicture, String launchUrl) {
        this.g = title;
        this.h = body;
        this.l = bigPicture;
        this.n = launchUrl;
    }
}
