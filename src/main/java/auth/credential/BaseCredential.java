/*
 * Base for credentials that can be copied with copy and parcelled; describeContents returns 0, so
 * no parcel is flagged as holding file descriptors.
 */
package auth.credential;

import android.os.Parcelable;

/**
 * A sign-in credential that can be written to a Parcel and copied.
 */
public abstract class BaseCredential implements Parcelable {
    public abstract BaseCredential copy();

    @Override
    public int describeContents() {
        return 0;
    }
}
