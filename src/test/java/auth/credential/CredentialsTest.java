/*
 * Checks that the phone, provider and token credential types survive a Parcel round trip and
 * copy(), and that their constructors reject bad arguments with IllegalArgumentException.
 * roundTrip writes a credential and reads it back through that type's CREATOR. This works only if
 * each writeToParcel and its creator agree on field order.
 */
package auth.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import auth.error.AuthException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application is configured, so the app's own application class and its startup work are
 * not run for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CredentialsTest {
    private static <T> T roundTrip(Parcelable credential, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        credential.writeToParcel(parcel, 0);
        // The parcel must be rewound: after writing, the position sits at the end, and reading
        // from there would yield nothing.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void phoneCredentialReadsBackAndCopies() {
        // The arguments map, in order, to verificationId, smsCode, isTemporary, sessionInfo,
        // isNewUser, enrollmentId and temporaryProof, as the asserts below read them.
        PhoneCredential phone = new PhoneCredential("verification", "123456", false, "session",
                true, "enrollment", null);
        PhoneCredential read = roundTrip(phone, PhoneCredential.CREATOR);
        assertEquals("verification", read.verificationId);
        assertEquals("123456", read.smsCode);
        assertEquals(false, read.isTemporary);
        assertEquals("session", read.sessionInfo);
        assertEquals(true, read.isNewUser);
        assertEquals("enrollment", read.enrollmentId);
        // A null temporaryProof must come back as null, not as an empty string, so null strings
        // need to be written in a form that reads back as null.
        assertEquals(null, read.temporaryProof);

        PhoneCredential copy = (PhoneCredential) phone.copy();
        // copy() must return a new object that carries the same field values.
        assertNotSame(phone, copy);
        assertEquals("123456", copy.smsCode);
        // A temporary credential that carries only a proof, with no id, code or session, is valid
        // and keeps its proof after the round trip.
        PhoneCredential temporary = roundTrip(
                new PhoneCredential(null, null, true, null, false, null, "proof"), PhoneCredential.CREATOR);
        assertTrue(temporary.isTemporary);
        assertEquals("proof", temporary.temporaryProof);
    }

    @Test
    public void providerAndTokenCredentialsReadBackAndCopy() {
        ProviderCredential provider = roundTrip(new ProviderCredential("google.com", "secret"),
                ProviderCredential.CREATOR);
        assertEquals("google.com", provider.providerId);
        assertEquals("secret", provider.secret);
        assertEquals("secret", ((ProviderCredential) provider.copy()).secret);

        TokenCredential token = roundTrip(new TokenCredential("token"), TokenCredential.CREATOR);
        assertEquals("token", token.idToken);
        assertEquals("token", ((TokenCredential) token.copy()).idToken);
    }

    @Test
    public void badArgumentsFailTheirChecks() {
        // a code without a verification id, and temporary with both session info and a proof
        assertThrows(IllegalArgumentException.class,
                () -> new PhoneCredential(null, "123456", false, null, false, null, null));
        assertThrows(IllegalArgumentException.class,
                () -> new PhoneCredential(null, null, true, "session", false, null, "proof"));
        // An empty provider id, a null secret and an empty token are each rejected at
        // construction.
        assertThrows(IllegalArgumentException.class, () -> new ProviderCredential("", "secret"));
        assertThrows(IllegalArgumentException.class, () -> new ProviderCredential("google.com", null));
        assertThrows(IllegalArgumentException.class, () -> new TokenCredential(""));
        assertEquals("expired", new AuthException("expired").getMessage());
    }
}
