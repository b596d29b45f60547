/*
 * Rebuilds a ProviderCredential from the same tagged layout: a header, a size, then id and value
 * pairs until the size is used up.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what ProviderCredential.writeToParcel wrote: id 1 the provider id, id 2 the secret.
 */
public final class ProviderCredentialCreator implements Parcelable.Creator<ProviderCredential> {
    @Override
    public final ProviderCredential createFromParcel(Parcel parcel) {
        String providerId = null;
        String secret = null;
        parcel.readInt();
        // As in the phone creator, the end is the size plus the position right after reading it.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            if (id == 1) {
                providerId = parcel.readString();
            } else if (id == 2) {
                secret = parcel.readString();
            }
        }
        // Either value is null when its id never appeared.
        return new ProviderCredential(providerId, secret);
    }

    @Override
    public final ProviderCredential[] newArray(int size) {
        return new ProviderCredential[size];
    }
}
