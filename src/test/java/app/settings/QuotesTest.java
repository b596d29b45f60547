/*
 * Robolectric tests of the quotes list opened from the category grid. They cover the heading and
 * rows, and the AdManager state around opening and closing. They also cover copy, WhatsApp and
 * chooser sharing with the promo appended, the signed-out favourite tick, and the network-error
 * screen when offline.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AdManager;

import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.StartApp;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /**
     * Every copied or shared text must end with exactly this; the share paths expect the app name
     * wrapped in asterisks, which the tests build with replace.
     */
    static final String PROMO = "\n\nરોજ નવી શાયરી અને સ્ટેટસ મેળવવા માટે, પ્લે-સ્ટોર પરથી Gujarati Elderex ડાઉનલોડ કરો.: "
            + "http://play.google.com/store/apps/details?id=in.gujarati.lovegujaratishayari";

    @After
    public void stop() throws Exception {
        // Clears the signed-in user and stops StartApp, so no state carries into the next test.
        FirebaseAuth.getInstance().f = null;
        StartApp.stop();
    }

    /** Starts the app and opens the category at that place in the grid (0: જીવન). */
    static Activity openCategory(int position) throws Exception {
        Activity main = StartApp.start();
        RecyclerView grid = main.findViewById(R.id.categoryElderex);
        // Clicking a cell opens that category's list; its views are read only after
        // StartApp.settle.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        StartApp.settle();
        return main;
    }

    static View row(Activity activity, int list, int position) {
        // Throws a NullPointerException when the position has no view holder, for example a row
        // that is not laid out.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row) {
        return ((TextView) row.findViewById(R.id.myQuotes)).getText().toString();
    }

    @Test
    public void categoryShowsItsQuotesUnderItsHeadingAndBackReturns() throws Exception {
        Activity main = openCategory(0);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.contentMainKishan) instanceof QuotesFragment);
        assertEquals("જીવન", ((TextView) main.findViewById(R.id.tvQuoteHeading)).getText().toString());
        // State is "yes" while a list is open and "no" after back, the values
        // MainActivity.onBackPressed compares.
        assertEquals("yes", AdManager.state);
        // Rows are gathered into a set because only which three quotes appear is asserted, not
        // their order.
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            shown.add(text(row(main, R.id.detailsElderex, i)));
            // No user is signed in, so no row starts ticked.
            assertFalse(((CheckBox) row(main, R.id.detailsElderex, i).findViewById(R.id.favorite)).isChecked());
        }
        assertEquals(new HashSet<>(Arrays.asList("જીવન એક સફર છે, મંઝિલ નહીં.",
                "દરેક સવાર નવી આશા લઈને આવે છે.", "હાર માની લેવી એ જ સાચી હાર છે.")), shown);

        main.findViewById(R.id.ivBtnBack).performClick();
        StartApp.settle();
        assertEquals("no", AdManager.state);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.contentMainKishan) instanceof CategoryFragment);
    }

    @Test
    public void copyPutsTheQuoteAndPromoOnTheClipboard() throws Exception {
        Activity main = openCategory(0);
        View row = row(main, R.id.detailsElderex, 0);
        row.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the quote with the plain promo appended, and a toast confirms it.
        assertEquals(text(row) + PROMO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Elderex Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppGetsTheQuoteOrATellsItIsMissing() throws Exception {
        Activity main = openCategory(1);
        View row = row(main, R.id.detailsElderex, 0);
        row.findViewById(R.id.whatsappBtn).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        // The intent is aimed at the WhatsApp package and carries the quote with the bolded promo.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text(row) + PROMO.replace("Gujarati Elderex", "*Gujarati Elderex*"),
                sent.getStringExtra(Intent.EXTRA_TEXT));

        // From here Robolectric starts only activities that resolve, and no WhatsApp is installed,
        // so the second tap shows the missing-app toast instead.
        shadowOf(main.getApplication()).checkActivities(true);
        row.findViewById(R.id.whatsappBtn).performClick();
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersAChooser() throws Exception {
        Activity main = openCategory(2);
        View row = row(main, R.id.detailsElderex, 0);
        row.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(row) + PROMO.replace("Gujarati Elderex", "*Gujarati Elderex*"),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void signedOutTickAsksToLoginAndUnticks() throws Exception {
        Activity main = openCategory(0);
        CheckBox favourite = row(main, R.id.detailsElderex, 0).findViewById(R.id.favorite);
        favourite.performClick();
        assertEquals("Please login first...", ShadowToast.getTextOfLatestToast());
        // The tick is undone when no user is signed in.
        assertFalse(favourite.isChecked());
    }

    @Test
    public void offlineTapsOpenTheNetworkErrorScreen() throws Exception {
        Activity main = openCategory(0);
        // The checkbox is taken before going back, so the tap below hits a row of the closed list.
        CheckBox favourite = row(main, R.id.detailsElderex, 0).findViewById(R.id.favorite);
        main.findViewById(R.id.ivBtnBack).performClick();
        StartApp.settle();
        // With no active network, a tap on that stale checkbox and a tap on a grid cell each start
        // NetwordErrorActivity.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        favourite.performClick();
        assertEquals(NetwordErrorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RecyclerView grid = main.findViewById(R.id.categoryElderex);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NetwordErrorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Neither tap started a third activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
