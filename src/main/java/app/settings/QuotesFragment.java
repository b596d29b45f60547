/*
 * Shows the quotes of one category, named by the "category" argument. When
 * FirebaseAuth.getInstance().f is null it loads the quotes directly. Otherwise it first loads the
 * entry under "users", f.u(), "favourites" and the category through QuotesByCategoryListener,
 * which then calls loadQuotes. AllQuotesListener then marks favourites using containsQuote. The
 * public fields are the state those listeners share: binding, both lists, the adapter and the
 * context saved in onAttach.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentQuotesViewBinding;
import model.QuoteItem;
import app.elderex.ui.QuotesAdapter2;
import app.utils.AdManager;

import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.R;

import java.util.ArrayList;

import l7.e_2;

import o5.h_2;

public class QuotesFragment extends Fragment
{
    public e_2 quotesRef;
    public FragmentQuotesViewBinding binding;
    public Context context;
    public e_2 favoriteRef;
    public ArrayList<QuoteItem> quoteItems;
    public QuotesAdapter2 adapter;
    public ArrayList<QuoteItem> favorites;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without attaching it to a parent, and the given viewGroup is not
        // passed to the inflater.
        View view = getLayoutInflater().inflate(R.layout.fragment_quotes_view, null, false);
        // Look up each bound view; a missing one aborts with its resource name
        int id = R.id.detailsProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.detailsProgress);
        if (progressBar != null) {
            // id always holds the ID being checked, so the exception names the first missing view;
            // for example, with the RecyclerView absent the message ends in the resource name of
            // R.id.detailsElderex.
            id = R.id.detailsElderex;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.detailsElderex);
            if (recyclerView != null) {
                id = R.id.ivBtnBack;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBtnBack);
                if (backButton != null) {
                    id = R.id.linearLayout;
                    // linearLayout is only checked for presence; the binding does not keep it.
                    if (ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                        id = R.id.tvQuoteHeading;
                        TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuoteHeading);
                        if (heading != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new FragmentQuotesViewBinding(root, progressBar, recyclerView, backButton, heading);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){
        // The "yes" state holds while this fragment is shown; BackClickListener sets it back to
        // "no" when leaving.
        AdManager.setState("yes");
        Bundle bundle = getArguments();
        // Without arguments, no list or reference is created and nothing loads; only the back
        // button gets wired.
        if(bundle != null) {
            binding.tvQuoteHeading.setText(bundle.getString("category"));
            final String category = bundle.getString("category");
            // favorites holds the user's favourites and quoteItems the displayed list. Both must
            // exist before either listener runs.
            favorites = new ArrayList<>();
            this.quoteItems = new ArrayList<>();
            this.binding.detailsElderex.setHasFixedSize(true);
            // context is the one saved in onAttach, which the fragment lifecycle calls before this
            // method.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            this.binding.detailsElderex.setLayoutManager(linearLayoutManager);
            this.quotesRef = l7.g_2.a().b("quotes").d(category);

            if (FirebaseAuth.getInstance().f == null)
                loadQuotes(category);
            else
            {
                this.favoriteRef = l7.g_2.a().b("users")
                        .d(FirebaseAuth.getInstance().f.u())
                        .d("favourites")
                        .d(category);

                this.binding.detailsProgress.setVisibility(View.VISIBLE);
                // Success goes to QuotesByCategoryListener and failure to ServerErrorListener,
                // which only shows a toast.
                h_2 task = favoriteRef.a();
                task.c(new QuotesByCategoryListener(this, category));
                task.e(new ServerErrorListener(this));
            }
        }
        binding.ivBtnBack.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadQuotes(String category) {
        // The progress bar is shown before the request; AllQuotesListener hides it when the task
        // completes, whatever the result.
        this.binding.detailsProgress.setVisibility(View.VISIBLE);
        this.quotesRef.a().c(new AllQuotesListener(this, category));
    }

    /**
     * Matches on id alone using equals, so an item counts as present whatever its text; an empty
     * favorites list gives false, and every stored id must be non-null because equals is called on
     * it.
     */
    public final boolean containsQuote(QuoteItem quoteItem){
        for(QuoteItem q: favorites){
            if(q.id.equals(quoteItem.id))
                return true;
        }
        return false;
    }

}
