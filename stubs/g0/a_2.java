// Stand-in: DrawableCompat.wrap under its short name.
package g0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    private a_2() {
    }

    public static Drawable p(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
