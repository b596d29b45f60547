/*
 * Runs after the favourites task completes. On success it hides the progress bar, builds a
 * QuoteItem for each child from e() and "desc", then calls loadQuotes, which shows the progress
 * bar again. On failure neither the list nor loadQuotes is touched.
 */
package app.settings;

import android.view.View;

import model.QuoteItem;

import l7.a_2;
import l7.e_2;

import o5.d_2;
import o5.h_2;

import q7.l_2;

import y7.i_2;

/**
 * Loads the user's favourites for one category into fragment.favorites, then starts the full quote
 * load.
 */
public final class QuotesByCategoryListener implements d_2 {

    public final QuotesFragment fragment;
    public final String category;

    public QuotesByCategoryListener(QuotesFragment quotesFragment, String str){
        this.fragment = quotesFragment;
        this.category = str;
    }

    @Override
    public final void a(h_2 task) {
        QuotesFragment fragment = this.fragment;
        String categoryName = this.category;

        if (task.p())
        {
            fragment.binding.detailsProgress.setVisibility(View.GONE);
            if (task.p()) {
                a_2 result = (a_2) task.l();
                // Clearing first means a reload replaces the list instead of extending it.
                fragment.favorites.clear();

                for (a_2 dataSnapshot : result.b()) {

                    e_2 snap2 = dataSnapshot.b;

                    i_2 userData = i_2.j(dataSnapshot.c.j.k(new l_2("desc")));
                    String desc = u7.a_2.b(userData.j.getValue(), String.class);

                    QuoteItem item = new QuoteItem(snap2.e(), desc, categoryName);
                    if(fragment.containsQuote(item))
                        item.favourite = true;
                    fragment.favorites.add(item);
                }
            }
            // loadQuotes runs only after favorites is fully built, so AllQuotesListener can mark
            // quotes against the complete list.
            fragment.loadQuotes(categoryName);
        }
    }
}
