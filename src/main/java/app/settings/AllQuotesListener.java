package app.settings;

import android.app.Activity;
import android.view.View;

import model.QuoteItem;
import app.elderex.ui.QuotesAdapter2;

import java.util.Collections;

import l7.a_2;
import l7.e_2;

import o5.d_2;
import o5.h_2;

import q7.l_2;

import y7.i_2;

/**
 * Loads every quote of a category. Quotes whose key is already in fragment.favorites are marked as
 * favourites before a new QuotesAdapter2 is built.
 */
public final class AllQuotesListener implements d_2 {

    public final QuotesFragment fragment;
    public final String category;

    public AllQuotesListener(QuotesFragment quotesFragment, String str){
        this.fragment = quotesFragment;
        this.category = str;
    }

    @Override
    public final void a(h_2 task) {
        QuotesFragment fragment = this.fragment;
        String categoryName = this.category;

        // The progress bar is hidden whether or not the task succeeded.
        fragment.binding.detailsProgress.setVisibility(View.GONE);
        if (task.p()) {
            a_2 result = (a_2) task.l();
            // Cleared so a repeat load replaces the list.
            fragment.quoteItems.clear();

            for (a_2 dataSnapshot : result.b()) {

                e_2 snap2 = dataSnapshot.b;

                i_2 userData = i_2.j(dataSnapshot.c.j.k(new l_2("desc")));
                String desc = u7.a_2.b(userData.j.getValue(), String.class);

                QuoteItem item = new QuoteItem(snap2.e(), desc, categoryName);
                // When no user is signed in, favorites stays empty, so no item is marked.
                if(fragment.containsQuote(item))
                    item.favourite = true;
                fragment.quoteItems.add(item);
                // The shuffle runs after each add; the list ends up in a random order on every
                // load.
                Collections.shuffle(fragment.quoteItems);
            }
            // The attached context is cast to Activity, so it must be one.
            fragment.adapter = new QuotesAdapter2(((Activity) fragment.context), fragment.quoteItems);
            fragment.binding.detailsElderex.setAdapter(fragment.adapter);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
