/*
 * Copies the tapped quote's text to the clipboard, followed by a promotional line with a store
 * link built from the app's package name, and confirms with a toast. The held view holder supplies
 * the row position and, through its adapter field, the quote list and activity.
 */
package app.elderex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.utils.AdManager;
import model.QuoteItem;

public final class CopyClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuotesViewHolder viewHolder;

    public CopyClickListener(QuotesAdapter.QuotesViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Resolved at click time so it matches the quote this row shows now.
        int position = viewHolder.getAdapterPosition();
        //Copy code here
        QuotesAdapter adapter = viewHolder.adapter;
        QuoteItem item = adapter.quotes.get(position);

        // AdManager.showAd runs both before the copy and again after the toast.
        AdManager.showAd(adapter.activity);

        // The Uri only carries the promotional text, which begins with two line breaks so it lands
        // under the quote.
        Uri uri = Uri.parse("\n" +
                "\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી Gujarati Elderex ડાઉનલોડ કરો.: http://play.google.com/store/apps/details?id="
                + adapter.activity.getPackageName());
        ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is Intent.EXTRA_TEXT's string; pasting yields desc followed by the Uri's
        // string form.
        ClipData clip = ClipData.newPlainText(Intent.EXTRA_TEXT, item.desc +
                uri);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.activity, "Elderex Copied", Toast.LENGTH_SHORT).show();
        AdManager.showAd(viewHolder.adapter.activity);
    }
}
