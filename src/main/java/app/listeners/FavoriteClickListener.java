/*
 * Click handler that hands MainActivity a new FavoriteFragment to show.
 */
package app.listeners;

import android.view.View;

import app.settings.FavoriteFragment;
import in.gujarati.lovegujaratishayari.Activity.MainActivity;

/** Opens {@link FavoriteFragment}. */
public final class FavoriteClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FavoriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A fresh fragment is built on each click; "Favorite" is the tag passed to openFragment.
        activity.openFragment(new FavoriteFragment(), "Favorite");
    }
}
