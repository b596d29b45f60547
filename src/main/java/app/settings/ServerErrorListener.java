/*
 * Shows a short toast through the fragment's saved context when the favourites task fails, and
 * takes no other action.
 */
package app.settings;

import android.widget.Toast;

import o5.e_2;

public final class ServerErrorListener implements e_2 {

    public final QuotesFragment fragment;
    public ServerErrorListener(QuotesFragment quotesFragment){this.fragment = quotesFragment;}
    @Override
    public final void e(Exception exception) {
        Toast.makeText(this.fragment.context, "Something wrong with the server, Try again!", Toast.LENGTH_SHORT).show();
    }
}
