/*
 * Credential wrapping a single non-empty token string, copied by building a new instance from it
 * and written to a Parcel as field 1.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class TokenCredential extends BaseCredential {
    public static final Parcelable.Creator<TokenCredential> CREATOR = new TokenCredentialCreator();

    public final String idToken;

    public TokenCredential(String idToken) {
        Checks.checkNotEmpty(idToken);
        this.idToken = idToken;
    }

    @Override
    public final BaseCredential copy() {
        // Because idToken is final and was checked on construction, this second check always
        // passes for a copy.
        return new TokenCredential(idToken);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = androidx.savedstate.a_2.u(parcel, 20293);
        androidx.savedstate.a_2.p(parcel, 1, idToken);
        androidx.savedstate.a_2.H(parcel, start);
    }
}
