/*
 * Credential made of a provider id and a secret, both required to be non-empty, which can be
 * copied and written to a Parcel with the same framing as the other credential types.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class ProviderCredential extends BaseCredential {
    public static final Parcelable.Creator<ProviderCredential> CREATOR = new ProviderCredentialCreator();
    public String providerId;
    public String secret;

    /**
     * Each value is checked before its field is set, so an empty providerId stops construction
     * before any field is assigned, and copies made by copy are checked the same way.
     */
    public ProviderCredential(String providerId, String secret) {
        Checks.checkNotEmpty(providerId);
        this.providerId = providerId;
        Checks.checkNotEmpty(secret);
        this.secret = secret;
    }

    @Override
    public final BaseCredential copy() {
        return new ProviderCredential(this.providerId, this.secret);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = androidx.savedstate.a_2.u(parcel, 20293);
        androidx.savedstate.a_2.p(parcel, 1, this.providerId);
        androidx.savedstate.a_2.p(parcel, 2, this.secret);
        androidx.savedstate.a_2.H(parcel, start);
    }
}
