/*
 * Implements QuotesAdapter.QuoteListener and keeps the FavoritesLoadListener that created it; it
 * declares no methods of its own.
 */
package app.settings;

import app.elderex.ui.QuotesAdapter.QuoteListener;

public final class QuoteClickListener implements QuoteListener
{

	public final FavoritesLoadListener listener;

    public QuoteClickListener(FavoritesLoadListener favoritesLoadListener)
    {
        this.listener = favoritesLoadListener;
    }
}
