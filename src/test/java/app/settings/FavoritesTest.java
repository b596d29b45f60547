/*
 * Robolectric tests of favourites. A signed-in user's ticks are written under
 * users/<uid>/favourites/<category>/<id>, the lists tick stored quotes, and unticking removes
 * them. A signed-out user gets the login prompt. Each test sets FirebaseAuth's f field to pick the
 * user, and stop clears it and StartApp so the next test starts fresh.
 */
package app.settings;

import static app.settings.QuotesTest.openCategory;
import static app.settings.QuotesTest.row;
import static app.settings.QuotesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.Activity.LoginActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q7.l_2;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @After
    public void stop() throws Exception {
        FirebaseAuth.getInstance().f = null;
        StartApp.stop();
    }

    private static Object stored(String path) {
        // Reads straight from the database path; the assertNull checks take null to mean nothing
        // is stored there.
        return l7.g_2.a().repo.get(new l_2(path)).getValue();
    }

    private static CheckBox box(Activity activity, int list, int position) {
        return row(activity, list, position).findViewById(R.id.favorite);
    }

    @Test
    public void tickStoresTheQuoteUntickRemovesItAndTheListMarksStoredOnes() throws Exception {
        FirebaseAuth.getInstance().f = new i7.o("uid-tick", "Asha", "asha@example.com", null);
        Activity main = openCategory(0);
        String quote = text(row(main, R.id.detailsElderex, 1));
        // Which id row 1 holds depends on row order, so the loop below checks all three ids and
        // keeps whichever path is filled.
        box(main, R.id.detailsElderex, 1).performClick();
        Object stored = null;
        for (String id : new String[] {"q1", "q2", "q3"}) {
            Object value = stored("users/uid-tick/favourites/જીવન/" + id + "/desc");
            stored = value != null ? value : stored;
        }
        assertEquals(quote, stored);

        // opened again, the stored quote is ticked
        main.findViewById(R.id.ivBtnBack).performClick();
        StartApp.settle();
        ((RecyclerView) main.findViewById(R.id.categoryElderex)).findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.settle();
        for (int i = 0; i < 3; i++) {
            if (text(row(main, R.id.detailsElderex, i)).equals(quote)) {
                assertTrue(box(main, R.id.detailsElderex, i).isChecked());
                box(main, R.id.detailsElderex, i).performClick();
            }
        }
        // After removing the only favourite, the whole favourites node is expected to be gone, not
        // left empty.
        assertNull(stored("users/uid-tick/favourites"));
    }

    @Test
    public void aTickedQuoteStaysTickedWhenScrolledAwayAndBack() throws Exception {
        FirebaseAuth.getInstance().f = new i7.o("uid-scroll", "Asha", "asha@example.com", null);
        l7.e_2 quotes = l7.g_2.a().b("quotes/જીવન");
        try {
            // Adding q4 to q30 gives the category thirty rows, so the list can scroll far from the
            // first row and back.
            for (int i = 4; i <= 30; i++) {
                quotes.d("q" + i).f(new model.QuoteItem("q" + i, "શાયરી " + i, "જીવન"));
            }
            Activity main = openCategory(0);
            box(main, R.id.detailsElderex, 0).performClick();
            RecyclerView list = main.findViewById(R.id.detailsElderex);
            list.scrollToPosition(29);
            StartApp.settle();
            list.scrollToPosition(0);
            StartApp.settle();
            // Rows bound again after scrolling must show the tick from the data, not whatever a
            // reused CheckBox held.
            assertTrue(box(main, R.id.detailsElderex, 0).isChecked());
        } finally {
            // Writing null removes the added quotes, so other tests see only the category's
            // original three.
            for (int i = 4; i <= 30; i++) {
                quotes.d("q" + i).f(null);
            }
        }
    }

    @Test
    public void favouritesScreenListsThemAndUntickingRemovesRowsToTheEmptyText() throws Exception {
        FirebaseAuth.getInstance().f = new i7.o("uid-list", "Asha", "asha@example.com", null);
        l7.e_2 favourites = l7.g_2.a().b("users/uid-list/favourites");
        favourites.d("પ્રેમ").d("q1").f(new model.QuoteItem("q1", "પ્રેમ શબ્દોમાં નહીં, આંખોમાં વંચાય છે.", "પ્રેમ"));
        favourites.d("જીવન").d("q2").f(new model.QuoteItem("q2", "દરેક સવાર નવી આશા લઈને આવે છે.", "જીવન"));
        Activity main = StartApp.start();
        main.findViewById(R.id.btnFavorite).performClick();
        StartApp.settle();
        RecyclerView list = main.findViewById(R.id.favorite);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is expected to be the quote stored under જીવન, even though it was written second.
        assertEquals("દરેક સવાર નવી આશા લઈને આવે છે.", text(row(main, R.id.favorite, 0)));
        assertTrue(box(main, R.id.favorite, 0).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.fav_text).getVisibility());

        // Each untick removes its row at once and deletes that quote's category node, here the
        // whole જીવન entry.
        box(main, R.id.favorite, 0).performClick();
        StartApp.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(stored("users/uid-list/favourites/જીવન"));
        box(main, R.id.favorite, 0).performClick();
        StartApp.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // With no rows left, the list gives way to the fav_text message.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fav_text).getVisibility());
    }

    @Test
    public void signedOutFavouritesShowTheLoginPrompt() throws Exception {
        // f is left null here, so no user is signed in.
        Activity main = StartApp.start();
        main.findViewById(R.id.btnFavorite).performClick();
        StartApp.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNoLogin).getVisibility());
        main.findViewById(R.id.btnLogin).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
