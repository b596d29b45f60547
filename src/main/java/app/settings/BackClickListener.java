/*
 * Pops the hosting activity's fragment back stack and, if AdManager holds an interstitial, shows
 * it on AdManager.activity.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.utils.AdManager;

public final class BackClickListener implements View.OnClickListener
{
    public final QuotesFragment fragment;

    public BackClickListener(QuotesFragment quotesFragment)
    {
        this.fragment = quotesFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager fragmentManager = ((FragmentActivity) fragment.context).getSupportFragmentManager();
        // With an empty back stack the click does nothing: no state change, no pop and no ad.
        if (fragmentManager.getBackStackEntryCount() > 0)
        {
            // Setting the state to "no" reverses the "yes" that QuotesFragment sets when it is
            // shown.
            AdManager.setState("no");
            fragmentManager.popBackStack();
            z3.a_2 mInterstitialAd = AdManager.interstitialAd;
            if (mInterstitialAd != null)
            {
                mInterstitialAd.d(AdManager.activity);
            }
        }
    }
}
