/*
 * Shows the favourite quotes in a vertical list. When FirebaseAuth.getInstance().f is null,
 * onViewCreated shows the login layout and wires the button to LoginClickListener. Otherwise it
 * builds a reference from "users", f.u() and "favourites", shows the progress bar, and attaches
 * FavoritesLoadListener to the result of a(). That listener fills favorites and installs the
 * adapter through these public fields.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.QuoteItem;
import app.elderex.ui.QuotesAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.R;

import java.util.ArrayList;

import l7.e_2;

public class FavoriteFragment extends Fragment
{
    public e_2 favoritesRef;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ArrayList<QuoteItem> favorites;
    public QuotesAdapter adapter;
    public TextView emptyText;
    public ConstraintLayout loginLayout;
    public MaterialButton loginButton;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_favorite, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The list is created first because FavoritesLoadListener clears and fills this exact
        // list.
        favorites = new ArrayList<>();

        this.recyclerView = view.findViewById(R.id.favorite);
        this.progressBar = view.findViewById(R.id.favoriteProgress);
        this.emptyText = view.findViewById(R.id.fav_text);
        this.loginLayout = view.findViewById(R.id.layoutNoLogin);
        this.loginButton = view.findViewById(R.id.btnLogin);

        this.recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // On this branch the progress bar is never shown and no data is requested.
        if(FirebaseAuth.getInstance().f == null){
            this.loginLayout.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
        else{
            this.favoritesRef = l7.g_2.a().b("users").d(FirebaseAuth.getInstance().f.u()).d("favourites");
            this.progressBar.setVisibility(View.VISIBLE);
            this.favoritesRef.a().c(new FavoritesLoadListener(this));
        }
    }
}
