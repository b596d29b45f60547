/*
 * Carries two token strings and makes independent copies of itself. It writes both strings to a
 * parcel under ids 1 and 2, between an opening call and a closing call.
 */
package auth.credential;

import android.os.Parcel;

/**
 * A Google sign-in's ID token and access token, handed to Firebase Auth.
 */
public final class SignInCredential extends BaseCredential {
    public final String idToken;
    public final String accessToken;

    public SignInCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public final BaseCredential copy() {
        return new SignInCredential(idToken, accessToken);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is what the closing call receives, so every field is written
        // between the two calls.
        int start = androidx.savedstate.a_2.u(parcel, 20293);
        androidx.savedstate.a_2.p(parcel, 1, idToken);
        androidx.savedstate.a_2.p(parcel, 2, accessToken);
        androidx.savedstate.a_2.H(parcel, start);
    }
}
