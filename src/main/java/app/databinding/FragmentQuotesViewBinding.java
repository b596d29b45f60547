/*
 * Holds references to the quotes screen's views, so code reaches each one by field instead of
 * looking it up. The constructor takes all five, and getRoot hands back the outer layout that was
 * passed in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_quotes_view.
 */
public final class FragmentQuotesViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar detailsProgress;
    /**
     * Holds the quote rows; the tests reach each row's text, copy, share and favourite views
     * through its view holders, and tvQuoteHeading carries the open category's name.
     */
    public final RecyclerView detailsElderex;
    public final ImageView ivBtnBack;
    public final TextView tvQuoteHeading;

    public FragmentQuotesViewBinding(ConstraintLayout root, ProgressBar detailsProgress, RecyclerView detailsElderex,
                                     ImageView ivBtnBack, TextView tvQuoteHeading) {
        this.root = root;
        this.detailsProgress = detailsProgress;
        this.detailsElderex = detailsElderex;
        this.ivBtnBack = ivBtnBack;
        this.tvQuoteHeading = tvQuoteHeading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
