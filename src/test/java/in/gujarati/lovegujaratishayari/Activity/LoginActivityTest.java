/*
 * Drives the login screen as it is reached from the app: start, settings, then the login button.
 * It feeds the sign-in result back to the screen through the activity shadow. Success must sign
 * in, restart MainActivity and hide the progress bar. A cancelled result or an unusable token must
 * leave FirebaseAuth's field f null. The @After method clears f and resets the process lifecycle
 * so tests stay independent.
 */
package in.gujarati.lovegujaratishayari.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.StartApp;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @After
    public void stop() throws Exception {
        FirebaseAuth.getInstance().f = null;
        StartApp.stop();
    }

    /** An ID token as Google's sign-in hands it back: a JWT with the user's claims. */
    public static String idToken(String id, String name, String email, String picture) {
        // The claims are joined as raw text, so a value that contains a quote or a backslash would
        // yield broken JSON.
        String claims = "{\"sub\":\"" + id + "\",\"name\":\"" + name + "\",\"email\":\"" + email
                + "\",\"picture\":\"" + picture + "\"}";
        // A JWT's segments are URL-safe Base64 with no padding and no line breaks. A standard or
        // wrapped encoding would give a different token string.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // The third segment is a fixed word, and the first test still signs in with it, so nothing
        // in this setup checks a signature.
        return Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".signature";
    }

    /** From the app's start: Settings, then its login button. */
    static LoginActivity openLogin() throws Exception {
        Activity main = StartApp.start();
        main.findViewById(R.id.btnSettings).performClick();
        StartApp.settle();
        main.findViewById(R.id.btnLogin).performClick();
        // Robolectric records the started intent but does not start the activity, so the same
        // intent is replayed into a new LoginActivity.
        Intent login = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /**
     * This consumes the recorded for-result start, so each call returns only the sign-in this tap
     * began.
     */
    static ShadowActivity.IntentForResult tapLogin(LoginActivity login) {
        login.binding.btnLogin.performClick();
        return shadowOf(login).getNextStartedActivityForResult();
    }

    @Test
    public void returnedAccountSignsInAndOpensTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        ShadowActivity.IntentForResult signIn = tapLogin(login);
        // The result is later delivered with signIn.intent, so this request code, 200, is the one
        // the activity receives. The serverClientId extra must equal the default_web_client_id
        // resource.
        assertEquals(200, signIn.requestCode);
        assertEquals(login.getString(R.string.default_web_client_id), signIn.intent.getStringExtra("serverClientId"));
        assertEquals(View.VISIBLE, login.binding.progressLogin.getVisibility());

        // The account wraps a token built by idToken. The asserts that follow compare f's values
        // with the sub and name claims put into that token.
        Intent data = new Intent().putExtra("googleSignInAccount",
                new GoogleSignInAccount(idToken("uid-1", "Asha Patel", "asha@example.com", "https://example.com/a.png")));
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, data);
        StartApp.settle();
        assertEquals("uid-1", FirebaseAuth.getInstance().f.u());
        assertEquals("Asha Patel", FirebaseAuth.getInstance().f.l());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Login is Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.binding.progressLogin.getVisibility());
    }

    @Test
    public void noAccountShowsTheErrorAndATokenThatCannotSignInFails() throws Exception {
        LoginActivity login = openLogin();
        ShadowActivity.IntentForResult signIn = tapLogin(login);
        // A cancelled result with an empty intent produces the toast below, and the progress bar
        // is hidden again.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("8: Sign-in failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.binding.progressLogin.getVisibility());

        // A string that is not a JWT gives an OK result that still fails: the Login Failed toast
        // shows, f stays null and the progress bar is hidden.
        Intent data = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("not-a-token"));
        shadowOf(login).receiveResult(tapLogin(login).intent, Activity.RESULT_OK, data);
        StartApp.settle();
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(View.GONE, login.binding.progressLogin.getVisibility());
    }

    @Test
    public void privacyLinkOpensItsPageAndOfflineLoginOpensTheErrorScreen() throws Exception {
        LoginActivity login = openLogin();
        login.binding.tvPolicy.performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(HelperWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(login.getString(R.string.myPrivacyUrl), page.getStringExtra("url"));
        assertEquals(login.getString(R.string.privacy), page.getStringExtra("activityName"));

        // With the network off, tapping login starts the error screen instead of sign-in, and the
        // progress bar never shows.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login.binding.btnLogin.performClick();
        assertEquals(NetwordErrorActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, login.binding.progressLogin.getVisibility());
    }
}
