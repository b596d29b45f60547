/*
 * Binds a list of QuoteItem objects to card rows in a RecyclerView, showing each quote's desc text
 * and a favourite checkbox. Each view holder wires three buttons: copy, direct send and share.
 * Each reads the current row's quote and appends a fixed text suffix that ends with the activity's
 * package name, then puts the text on the clipboard or sends it with an ACTION_SEND intent. The
 * holder is also the checkbox listener. On a change it checks the network and the FirebaseAuth f
 * field, records the new state on the QuoteItem, and passes the item, or null, to f on an l7
 * reference built from the item's category and id. The adapter and its holders share the quotes
 * list, which is indexed by adapter position.
 */
package app.elderex.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

import java.util.List;
import java.util.Random;

import app.utils.AdManager;
import model.QuoteItem;

/**
 * The list is kept by reference, so items changed through it, such as the favourite flag, are the
 * same objects the caller holds.
 */
public final class QuotesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<QuoteItem> quotes;

    public QuotesAdapter2(Activity activity, List<QuoteItem> list) {
        this.activity = activity;
        this.quotes = list;
    }

    @Override
    public final int getItemCount() {
        // A null list is allowed and counts as empty, so onBindViewHolder is never asked for a
        // position and needs no null check of its own.
        List<QuoteItem> list = this.quotes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;
        QuoteItem quote = this.quotes.get(position);
        quoteViewHolder.quoteText.setText(quote.desc);
        // Restore the state of a recycled row without writing it back to the database
        quoteViewHolder.favoriteCheckBox.setOnCheckedChangeListener(null);
        quoteViewHolder.favoriteCheckBox.setChecked(quote.favourite);
        quoteViewHolder.favoriteCheckBox.setOnCheckedChangeListener(quoteViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTYpe) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        return new QuoteViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.layout_quotes_item, viewGroup, false));
    }

    /**
     * A holder is reused for other positions, so every handler looks up the quote through
     * getAdapterPosition at the moment of the event rather than keeping the bound item.
     */
    public final class QuoteViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public CardView card;
        public ImageView copyButton;
        public CheckBox favoriteCheckBox;
        public TextView quoteText;
        public ImageView shareButton;
        public ImageView whatsappButton;

        public QuoteViewHolder(View view) {
            super(view);
            this.quoteText = view.findViewById(R.id.myQuotes);
            this.favoriteCheckBox = view.findViewById(R.id.favorite);
            this.card = view.findViewById(R.id.myCard);
            this.copyButton = view.findViewById(R.id.copyBtn);
            this.whatsappButton = view.findViewById(R.id.whatsappBtn);
            this.shareButton = view.findViewById(R.id.shareBtn);
            this.favoriteCheckBox.setOnCheckedChangeListener(this);
            // The colour is picked once per holder, with each channel from 0 to 255. It stays with
            // the holder, so a quote can show a different colour after its row is recycled.
            Random random = new Random();
            int red = random.nextInt(256);
            int green = random.nextInt(256);
            int blue = random.nextInt(256);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(50.0f);
            gradientDrawable.setColor(Color.rgb(red, green, blue));
            this.card.setBackground(gradientDrawable);
            // Alpha 50 out of 255 leaves the fill about 20 percent opaque (50 / 255 ≈ 0.196).
            this.card.getBackground().setAlpha(50);
            this.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    QuotesAdapter2 adapter = QuoteViewHolder.this.getOuter();
                    QuoteItem quote = adapter.quotes.get(QuoteViewHolder.this.getAdapterPosition());
                    AdManager.showAd(adapter.activity);
                    // Uri.parse keeps the string as given and concatenation calls its toString, so
                    // the suffix is appended to the quote unchanged.
                    Uri appLink = Uri.parse("\n\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી Gujarati Elderex ડાઉનલોડ કરો.: http://play.google.com/store/apps/details?id=" + adapter.activity.getPackageName());
                    String shareText = quote.desc + appLink;
                    ((ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("android.intent.extra.TEXT", shareText));
                    Toast.makeText(adapter.activity, "Elderex Copied", Toast.LENGTH_SHORT).show();
                    AdManager.showAd(QuotesAdapter2.this.activity);
                }
            });
            this.whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    QuotesAdapter2 adapter = QuoteViewHolder.this.getOuter();
                    QuoteItem quote = adapter.quotes.get(QuoteViewHolder.this.getAdapterPosition());
                    Uri appLink = Uri.parse("\n\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી *Gujarati Elderex* ડાઉનલોડ કરો.: http://play.google.com/store/apps/details?id=" + adapter.activity.getPackageName());
                    String shareText = quote.desc + appLink;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // Limiting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that package is not installed, and the catch
                    // turns this into a toast instead of a crash.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    try {
                        adapter.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(adapter.activity, "Whatsapp have not been installed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            this.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    QuotesAdapter2 adapter = QuoteViewHolder.this.getOuter();
                    QuoteItem quote = adapter.quotes.get(QuoteViewHolder.this.getAdapterPosition());
                    Uri appLink = Uri.parse("\n\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી *Gujarati Elderex* ડાઉનલોડ કરો.: http://play.google.com/store/apps/details?id=" + adapter.activity.getPackageName());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", quote.desc + appLink);
                    intent.setType("text/plain");
                    // The chooser shows a picker of apps that accept text/plain instead of sending
                    // to a default app.
                    Intent chooser = Intent.createChooser(intent, "Share With");
                    adapter.activity.startActivity(chooser);
                }
            });
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Without a network the box stays as the user toggled it and the error screen opens;
            // nothing is stored on the item or passed on.
            if (MyApplication.isNetworkAvailable(QuotesAdapter2.this.activity)) {
                if (FirebaseAuth.getInstance().f == null) {
                    Toast.makeText(QuotesAdapter2.this.activity, "Please login first...", Toast.LENGTH_LONG).show();
                    // Unchecking inside the listener calls it again with false. Since f is still
                    // null, setChecked(false) runs once more, which changes nothing and so fires
                    // no further callback.
                    compoundButton.setChecked(false);
                    return;
                }
                int position = getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the holder has no bound position;
                // the change is dropped then.
                if (position == -1) return;
                // The item keeps the box's state, so a row bound to it again shows it.
                QuotesAdapter2.this.quotes.get(position).favourite = isChecked;
                // The chain is built in order from the literal users, the value of f.u(), the
                // literal favourites and the item's category.
                l7.e_2 categoryRef = l7.g_2.a().b("users").d(FirebaseAuth.getInstance().f.u()).d("favourites").d(QuotesAdapter2.this.quotes.get(position).category);
                // When checked, the QuoteItem itself goes to f under a child named by its id; when
                // unchecked, null goes to f at that same child.
                if (isChecked) {
                    categoryRef.d(QuotesAdapter2.this.quotes.get(position).id).f(QuotesAdapter2.this.quotes.get(position));
                    return;
                }
                categoryRef.d(QuotesAdapter2.this.quotes.get(position).id).f(null);
                return;
            }
            QuotesAdapter2.this.activity.startActivity(new Intent(QuotesAdapter2.this.activity, NetwordErrorActivity.class));
        }

        /**
         * Gives the anonymous click listeners the enclosing adapter; it is the same object as
         * QuotesAdapter2.this.
         */
        final QuotesAdapter2 getOuter() {
            return QuotesAdapter2.this;
        }
    }
}
