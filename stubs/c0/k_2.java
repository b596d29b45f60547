// Stand-in: NotificationCompat's builder and big picture style under their short names; the
// notification is built through the served NotificationCompat.Builder.
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public final class k_2 {
    private k_2() {
    }

    public static final class b_2 {
        public Bitmap e;
    }

    public static final class d_2 {
        private final Context context;
        /** Its icon is the small icon. */
        public final Notification v = new Notification();
        public String s;
        public PendingIntent g;
        public int j;
        private Bitmap largeIcon;
        private boolean autoCancel;
        private CharSequence title;
        private CharSequence text;
        private b_2 style;

        public d_2(Context context, String channelId) {
            this.context = context;
            this.s = channelId;
        }

        public d_2 g(Bitmap bitmap) {
            largeIcon = bitmap;
            return this;
        }

        public d_2 c(boolean value) {
            autoCancel = value;
            return this;
        }

        public d_2 e(CharSequence value) {
            title = value;
            return this;
        }

        public d_2 d(CharSequence value) {
            text = value;
            return this;
        }

        public d_2 j(b_2 value) {
            style = value;
            return this;
        }

        public Notification a() {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, s)
                    .setSmallIcon(v.icon).setLargeIcon(largeIcon).setAutoCancel(autoCancel)
                    .setContentTitle(title).setContentText(text).setContentIntent(g).setPriority(j);
            if (style != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(style.e));
            }
            return builder.build();
        }
    }
}
