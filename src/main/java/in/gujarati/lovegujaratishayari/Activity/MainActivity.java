/*
 * Hosts one fragment at a time in the contentMainKishan container. onCreate wires the bottom
 * buttons, shows CategoryFragment on a fresh start, hands itself to AdManager, loads an ad and
 * starts the update check. onResume registers two more update listeners on every resume. A back
 * press closes an open quotes list or asks before exiting.
 */
package in.gujarati.lovegujaratishayari.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import app.listeners.DismissDialogListener;
import app.listeners.ExitConfirmListener;
import app.listeners.FavoriteClickListener;
import app.listeners.ManagerClickListener;
import app.listeners.UpdateAvailabilityListener;
import app.listeners.UpdateDownloadedListener;
import app.listeners.UpdateProgressListener;
import app.settings.BackClickListener;
import app.settings.CategoryFragment;
import app.settings.LoginSettingsFragment;
import app.settings.QuotesFragment;
import app.utils.AdManager;

import in.gujarati.lovegujaratishayari.R;

/**
 * The main screen: categories first, favourites and settings from its buttons; checks for an app
 * update, and asks before the app exits.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so onResume, which always runs after it, can reuse it.
     */
    public t6.b_2 updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btnHome).setOnClickListener(view -> openFragment(new CategoryFragment(), getString(R.string.app_name)));
        findViewById(R.id.btnFavorite).setOnClickListener(new FavoriteClickListener(this));
        findViewById(R.id.btnSettings).setOnClickListener(view -> openFragment(new LoginSettingsFragment(), "Settings"));
        // On recreation the fragment manager restores the shown fragment itself, so adding one
        // here would replace it.
        if (savedInstanceState == null) {
            openFragment(new CategoryFragment(), getString(R.string.app_name));
        }

        // Loading right away means an ad is already held before the first showAd.
        AdManager.activity = this;
        AdManager.loadAd(this);

        updateManager = new t6.b_2(this);
        updateManager.a(new UpdateAvailabilityListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An update flow left in progress is taken up again, and a downloaded one offered.
        updateManager.a(new UpdateProgressListener(this));
        updateManager.a(new UpdateDownloadedListener(this));
    }

    public void openFragment(Fragment fragment, String title) {
        // Replace without addToBackStack: the container holds a single fragment and back never
        // pops it, which is why onBackPressed handles back by hand.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentMainKishan, fragment).commit();
        setTitle(title);
    }

    /** Offers to restart into the downloaded update. */
    public void onUpdateDownloaded() {
        Snackbar.make(findViewById(R.id.contentMainKishan), "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE).setAction("RESTART", new ManagerClickListener(this)).show();
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.contentMainKishan);
        // Both checks must pass; state "yes" with some other fragment shown still leads to the
        // exit dialog.
        if ("yes".equals(AdManager.state) && current instanceof QuotesFragment) {
            // The listener gets a null view, so its onClick must not read it.
            new BackClickListener((QuotesFragment) current).onClick(null);
        } else {
            // super.onBackPressed is never called, so back never finishes the activity here; only
            // the dialog's buttons act.
            new MaterialAlertDialogBuilder(this).setTitle("Exit").setMessage("Do you want to exit the app?")
                    .setPositiveButton("YES", new ExitConfirmListener(this))
                    .setNegativeButton("NO", DismissDialogListener.INSTANCE).show();
        }
    }
}
