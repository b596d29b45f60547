/*
 * Starts LoginActivity, then calls finishAffinity() on the host activity, which finishes it and
 * the activities below it with the same affinity in the task.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import in.gujarati.lovegujaratishayari.Activity.LoginActivity;

public final class LoginClickListener implements View.OnClickListener
{
    public final FavoriteFragment fragment;

    public LoginClickListener(FavoriteFragment favoriteFragment){this.fragment = favoriteFragment;}

    @Override
    public final void onClick(View view) {
        Intent intent;
        intent = new Intent(this.fragment.requireActivity(), LoginActivity.class);
        this.fragment.startActivity(intent);
        this.fragment.requireActivity().finishAffinity();
    }
}
