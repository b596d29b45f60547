// Stand-in for the sign-in library's intents: the Intent that opens Google's sign-in screen.
package signininternal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import logging.Logger;

public final class SignInIntents {
    public static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final Logger logger = new Logger("SignInIntents");

    private SignInIntents() {
    }

    /**
     * This stub sends an implicit intent with two plain extras, unlike the sign-in library, which
     * addresses its own hub activity in the calling app and packs the options into a config
     * bundle.
     */
    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("serverClientId", options.p);
        intent.putExtra("callingPackage", context.getPackageName());
        return intent;
    }
}
