/*
 * Holds the parts of a phone sign-in credential in public, mutable fields and writes them to a
 * Parcel. The constructor checks that the values form one of the accepted combinations. Copies go
 * through clone, which calls the constructor again, so every copy is checked against the values
 * the fields hold at that moment.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import checks.Checks;

public final class PhoneCredential extends BaseCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneCredential> CREATOR = new PhoneCredentialCreator();
    public String verificationId;
    public String smsCode;
    public boolean isTemporary;
    public String sessionInfo;
    public boolean isNewUser;
    public String enrollmentId;
    public String temporaryProof;

    @Override
    public final PhoneCredential clone() {
        return new PhoneCredential(this.verificationId, this.smsCode, this.isTemporary,
                this.sessionInfo, this.isNewUser, this.enrollmentId, this.temporaryProof);
    }

    public PhoneCredential(String verificationId, String smsCode, boolean isTemporary,
                           String sessionInfo, boolean isNewUser, String enrollmentId,
                           String temporaryProof) {
        // && binds tighter than ||, so four cases pass: temporary with sessionInfo and no
        // temporaryProof; temporary with temporaryProof and no sessionInfo; both verificationId
        // and smsCode set; or both sessionInfo and enrollmentId set. For example, isTemporary
        // false with only sessionInfo set matches none of them and fails the check with this
        // message.
        Checks.checkArgument(isTemporary && !TextUtils.isEmpty(sessionInfo)
                        && TextUtils.isEmpty(temporaryProof)
                        || isTemporary && TextUtils.isEmpty(sessionInfo)
                        && !TextUtils.isEmpty(temporaryProof)
                        || (!TextUtils.isEmpty(verificationId)
                        && !TextUtils.isEmpty(smsCode))
                        || (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId)),
                "Cannot create PhoneAuthCredential without either verificationProof"
                        + ", sessionInfo, temporary proof, or enrollment ID.");
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.isTemporary = isTemporary;
        this.sessionInfo = sessionInfo;
        this.isNewUser = isNewUser;
        this.enrollmentId = enrollmentId;
        this.temporaryProof = temporaryProof;
    }

    @Override
    public final BaseCredential copy() {
        return this.clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by the first call is handed to the last call, and the seven fields
        // are written between them as numbers 1 to 7 in declaration order.
        int start = androidx.savedstate.a_2.u(parcel, 20293);
        androidx.savedstate.a_2.p(parcel, 1, this.verificationId);
        androidx.savedstate.a_2.p(parcel, 2, this.smsCode);
        androidx.savedstate.a_2.e(parcel, 3, this.isTemporary);
        androidx.savedstate.a_2.p(parcel, 4, this.sessionInfo);
        androidx.savedstate.a_2.e(parcel, 5, this.isNewUser);
        androidx.savedstate.a_2.p(parcel, 6, this.enrollmentId);
        androidx.savedstate.a_2.p(parcel, 7, this.temporaryProof);
        androidx.savedstate.a_2.H(parcel, start);
    }
}
