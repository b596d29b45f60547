/*
 * Rebuilds a TokenCredential from a parcel by skipping the header id, then reading tagged fields
 * up to the payload's end and keeping the string tagged 1.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what TokenCredential.writeToParcel wrote: a header (id, size), then id 1, the token.
 */
public final class TokenCredentialCreator implements Parcelable.Creator<TokenCredential> {
    @Override
    public final TokenCredential createFromParcel(Parcel parcel) {
        String idToken = null;
        parcel.readInt();
        // For example, a size of 12 read when the position is then 8 gives a stop position of 20.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            if (parcel.readInt() == 1) {
                idToken = parcel.readString();
            }
        }
        return new TokenCredential(idToken);
    }

    @Override
    public final TokenCredential[] newArray(int size) {
        return new TokenCredential[size];
    }
}
