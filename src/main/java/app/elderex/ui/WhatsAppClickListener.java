/*
 * Sends the tapped quote's text plus a promotional store line straight to WhatsApp with a
 * plain-text ACTION_SEND intent, and shows a toast when that app is not installed.
 */
package app.elderex.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import model.QuoteItem;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuotesViewHolder viewHolder;

    public WhatsAppClickListener(QuotesAdapter.QuotesViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
    @Override
    public final void onClick(View v) {
        int position = viewHolder.getAdapterPosition();
        //whatsApp code here
        QuotesAdapter adapter = viewHolder.adapter;
        QuoteItem item = adapter.quotes.get(position);

        // in Whatsapp
        Uri uri = Uri.parse("\n" +
                "\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી *Gujarati Elderex* ડાઉનલોડ કરો.: http://play.google.com/store/apps/details?id="+ adapter.activity.getPackageName());

        // setPackage limits the send to com.whatsapp, so no chooser appears; the text is the quote
        // followed by the Uri's string form.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, item.desc +
                uri);

        // With no such package installed, startActivity throws ActivityNotFoundException, which is
        // caught here and reported as a short toast instead of crashing.
        try {
            adapter.activity.startActivity(intent);

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(adapter.activity, "Whatsapp have not been installed", Toast.LENGTH_SHORT).show();
        }
    }
}
