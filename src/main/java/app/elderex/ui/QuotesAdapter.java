/*
 * Lists quotes with a favourite checkbox and copy, WhatsApp and share buttons on each row. Each
 * QuotesViewHolder wires its buttons to listener objects that reach back through its adapter field
 * for the quote list and activity. It also gives its card a random translucent color and handles
 * favourite toggles itself. A toggle needs network and a non-null FirebaseAuth f field. It then
 * calls f on a reference path built from the user, category and quote id; on uncheck with a
 * listener set, it also removes the row from the favourites fragment's list.
 */
package app.elderex.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import java.util.ArrayList;
import java.util.Random;

import l7.g_2;

import app.settings.QuoteClickListener;
import model.QuoteItem;

public final class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * getItemCount reports 0 when this list is null.
     */
    public final ArrayList<QuoteItem> quotes;
    public interface QuoteListener {

    }
    /**
     * Only read in onCheckedChanged, where it is cast to QuoteClickListener to reach the
     * favourites fragment; when null, unchecking skips the list removal.
     */
    public QuoteListener listener;

    public QuotesAdapter(Activity activity, ArrayList<QuoteItem> quoteItems) {
        this.activity = activity;
        this.quotes = quoteItems;
    }

    @Override
    public final int getItemCount() {
        return (quotes != null ? quotes.size() : 0);
    }

    /**
     * One holder per inflated row; it also serves as the favourite checkbox's change listener.
     */
    public final class QuotesViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public TextView quoteText;
        public CheckBox favoriteCheckBox;

        public CardView card;
        public ImageView copyButton;
        public ImageView whatsappButton;
        public ImageView shareButton;

        // Gives the click listeners access to the adapter
        final QuotesAdapter adapter = QuotesAdapter.this;

        public QuotesViewHolder(View view) {
            super(view);
            quoteText = view.findViewById(R.id.myQuotes);
            favoriteCheckBox = view.findViewById(R.id.favorite);
            card=view.findViewById(R.id.myCard);
            copyButton=view.findViewById(R.id.copyBtn);
            whatsappButton=view.findViewById(R.id.whatsappBtn);
            shareButton=view.findViewById(R.id.shareBtn);
            favoriteCheckBox.setOnCheckedChangeListener(this);
            // The color is picked once here, not in binding, so a recycled row keeps its card
            // color while showing other quotes.
            Random random = new Random();
            int minLimit=0;
            int maxLimit=255;
            // nextInt(256) plus 0 gives each channel a value from 0 to 255, the full Color.rgb
            // range.
            int randomColor1 = random.nextInt(maxLimit - minLimit + 1) + minLimit;
            int randomColor2 = random.nextInt(maxLimit - minLimit + 1) + minLimit;
            int randomColor3 = random.nextInt(maxLimit - minLimit + 1) + minLimit;

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(50f);
            gradientDrawable.setColor(Color.rgb(randomColor1, randomColor2, randomColor3));
            card.setBackground(gradientDrawable);
            // 50 on the 0 to 255 alpha scale leaves the card about 20 percent opaque (50 / 255 ≈
            // 0.2).
            card.getBackground().setAlpha(50); // opacity


            // Each button gets its own listener holding this holder, so a click resolves the row's
            // current position.
            copyButton.setOnClickListener(new CopyClickListener(QuotesViewHolder.this));
            whatsappButton.setOnClickListener(new WhatsAppClickListener(QuotesViewHolder.this));
            shareButton.setOnClickListener(new ShareClickListener(QuotesViewHolder.this));


        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Offline, the toggle only opens NetwordErrorActivity; the checkbox is left as the
            // user set it.
            if(MyApplication.isNetworkAvailable(activity)){
                // A null f is handled as not logged in: a toast asks for login and the box is
                // unchecked again.
                if(FirebaseAuth.getInstance().f==null){
                    Toast.makeText(activity,"Please login first...",Toast.LENGTH_LONG).show();
                    buttonView.setChecked(false);
                }
                else {
                    int position = getAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, seen while a row is being removed or
                    // rebound; the toggle is ignored then.
                    if (position == -1) return;
                    QuoteItem item = quotes.get(position);
                    g_2 mDatabaseReference= g_2.a();
                    FirebaseAuth mAuth = FirebaseAuth.getInstance();
                    // Path segments are "users", the result of mAuth.f.u(), "favourites", then the
                    // quote's category; the quote id is added below.
                    l7.e_2 ref = mDatabaseReference.b("users").d(mAuth.f.u()).d("favourites").d(item.category);
                    if (isChecked) {
                        // Checking calls f with the whole QuoteItem at the quote's id.
                        ref.d(item.id).f(item);


                    } else {
                        // Unchecking calls f with null at the same id. Then the row is removed by
                        // position from the fragment adapter reached through QuoteClickListener.
                        // notifyItemRangeChanged, counting from that position over the new list
                        // size, rebinds the rows that moved up.
                        ref.d(item.id).f(null);

                        // remove the item from the shown favourites list
                        if(listener !=null && position != -1){
                            ((QuoteClickListener)listener).listener.fragment.adapter.quotes.remove(position);
                            ((QuoteClickListener)listener).listener.fragment.adapter.notifyItemRemoved(position);
                            ((QuoteClickListener)listener).listener.fragment.adapter.notifyItemRangeChanged(position,
                                    ((QuoteClickListener)listener).listener.fragment.adapter.quotes.size());
                            // emptyText becomes visible once favorites reports size 0, which
                            // happens after the last shown favourite is unchecked.
                            if(((QuoteClickListener)listener).listener.fragment.favorites.size() == 0){
                                ((QuoteClickListener)listener).listener.fragment.emptyText.setVisibility(View.VISIBLE);
                            }


                        }

                    }
                }


            }
            else{
                Intent intent=new Intent(activity, NetwordErrorActivity.class);
                activity.startActivity(intent);
            }


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the holder constructor does every view lookup and listener
        // wiring once per row.
        View view= LayoutInflater.from(activity).inflate(R.layout.layout_quotes_item,parent,false);
        return new QuotesViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder only creates QuotesViewHolder; binding sets just
        // the text and favourite state.
        QuotesViewHolder holder1 = (QuotesViewHolder) holder;
        QuoteItem item = quotes.get(position);
        holder1.quoteText.setText(item.desc);
        // A recycled row shows this quote's state; the listener is detached meanwhile, so binding
        // writes nothing to the database.
        holder1.favoriteCheckBox.setOnCheckedChangeListener(null);
        holder1.favoriteCheckBox.setChecked(item.favourite);
        holder1.favoriteCheckBox.setOnCheckedChangeListener(holder1);

    }
}
