/*
 * Sends the tapped quote's text plus a promotional store line through Android's share chooser,
 * letting the user pick any app that accepts plain text.
 */
package app.elderex.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.QuoteItem;

public final class ShareClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuotesViewHolder viewHolder;

    public ShareClickListener(QuotesAdapter.QuotesViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
    @Override
    public final void onClick(View v) {
        // Read at click time through the holder; the quote comes from its adapter's list.
        int position = viewHolder.getAdapterPosition();
        //Share code here
        QuotesAdapter adapter = viewHolder.adapter;
        QuoteItem item = adapter.quotes.get(position);

        Uri uri = Uri.parse("\n" +
                "\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી *Gujarati Elderex* ડાઉનલોડ કરો.: http://play.google.com/store/apps/details?id="+ adapter.activity.getPackageName());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, item.desc +
                uri);
        intent.setType("text/plain");
        // createChooser wraps the ACTION_SEND intent so a picker titled Share With appears each
        // time instead of a remembered default app.
        Intent shareIntent = Intent.createChooser(intent, "Share With");
        adapter.activity.startActivity(shareIntent);

    }
}
