/*
 * Rebuilds a PhoneCredential from a parcel in a tagged layout: a header, its size, then pairs of
 * an id and a value, in any order, until the size is used up.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what PhoneCredential.writeToParcel wrote, field by field under ids 1 to 7.
 */
public final class PhoneCredentialCreator implements Parcelable.Creator<PhoneCredential> {
    @Override
    public final PhoneCredential createFromParcel(Parcel parcel) {
        String verificationId = null, smsCode = null, sessionInfo = null, enrollmentId = null,
                temporaryProof = null;
        boolean isTemporary = false, isNewUser = false;
        // The first int is the header and only has to be skipped.
        parcel.readInt();
        // The size counts the bytes after itself, so adding the position just after reading it
        // gives the end; a size of 40 read at position 8 ends the loop at 48.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            switch (parcel.readInt()) {
                case 1: verificationId = parcel.readString(); break;
                case 2: smsCode = parcel.readString(); break;
                // Booleans travel as ints, and any nonzero value counts as true; a missing field
                // stays null or false.
                case 3: isTemporary = parcel.readInt() != 0; break;
                case 4: sessionInfo = parcel.readString(); break;
                case 5: isNewUser = parcel.readInt() != 0; break;
                case 6: enrollmentId = parcel.readString(); break;
                case 7: temporaryProof = parcel.readString(); break;
                default: break;
            }
        }
        return new PhoneCredential(verificationId, smsCode, isTemporary, sessionInfo, isNewUser,
                enrollmentId, temporaryProof);
    }

    @Override
    public final PhoneCredential[] newArray(int size) {
        return new PhoneCredential[size];
    }
}
