// Stand-in: the view binding lookup, handed to the served ViewBindings.
package p1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class w_2 {
    private w_2() {
    }

    public static View a(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
