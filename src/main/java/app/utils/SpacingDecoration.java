/*
 * Pads every item by 8 pixels on all four sides, so two neighbouring items end up 8 + 8 = 16
 * pixels apart while the outer edges get 8.
 */
package app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same space around every item of a list or grid.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
