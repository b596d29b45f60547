// Stand-in for the image loader's bitmap target: the loaded bitmap, or the failure.
package t8;

import android.graphics.Bitmap;

public interface c0_2 {
    void a(Bitmap bitmap);

    void b(Exception exception);
}
