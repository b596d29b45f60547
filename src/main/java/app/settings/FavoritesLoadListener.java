/*
 * Turns a successful favourites load into QuoteItems by walking two levels. Each outer child's c()
 * becomes the item's category, and each inner child gives the item's id from e() and its text from
 * "desc". Every item is marked favourite. After the loop the progress bar is hidden, the empty
 * text is shown when nothing was found, and a new QuotesAdapter is installed.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.view.View;

import model.QuoteItem;
import app.elderex.ui.QuotesAdapter;

import l7.a_2;
import l7.e_2;

import o5.d_2;
import o5.h_2;

import q7.l_2;

import y7.i_2;

public final class FavoritesLoadListener implements d_2<a_2> {

    public final FavoriteFragment fragment;

    public FavoritesLoadListener(FavoriteFragment favoriteFragment){this.fragment = favoriteFragment;}

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void a(h_2<a_2> task) {
        // On a failed task nothing changes, so the progress bar stays visible.
        if (task.p()) {
            // Clearing first means a repeated load replaces the items rather than appending them
            // again.
            fragment.favorites.clear();

            for (a_2 dataSnapshot : task.l().b()) {

                for (a_2 dataSnapshot2 : dataSnapshot.b()) {
                    e_2 snap3 = dataSnapshot2.b;

                    i_2 userData = i_2.j(dataSnapshot2.c.j.k(new l_2("desc")));
                    a_2 elderexSnapshot = new a_2(snap3.d("desc"), userData);
                    String desc = (String) elderexSnapshot.d();

                    QuoteItem favItem = new QuoteItem(snap3.e(), desc,dataSnapshot.c());
                    favItem.favourite = true;
                    fragment.favorites.add(favItem);
                }
            }
            fragment.progressBar.setVisibility(View.GONE);
            // The empty text is only ever shown here, never hidden again, and the adapter is still
            // installed over the empty list.
            if(fragment.favorites.size() == 0){
                fragment.emptyText.setVisibility(View.VISIBLE);
            }
            // A new adapter is built per load; the click listener is set before notifyDataSetChanged() refreshes it.
            fragment.adapter = new QuotesAdapter(fragment.getActivity(), fragment.favorites);
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.adapter.listener = new QuoteClickListener(this);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
