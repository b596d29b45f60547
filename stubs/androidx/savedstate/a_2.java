// Stand-in for the safe-parcel writer that the credentials call: each object is a header (its id
// and the byte size of what follows), then each field as its id and its value.
package androidx.savedstate;

import android.os.Parcel;

public final class a_2 {
    private a_2() {
    }

    /** Begins an object: writes its id and a size to be filled in by H; returns where it starts. */
    public static int u(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void p(Parcel parcel, int id, String value) {
        // Bare id here; the library's writer packs the field size into the header's high 16 bits.
        parcel.writeInt(id);
        parcel.writeString(value);
    }

    public static void e(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Ends the object begun at start: writes its size before it. */
    public static void H(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
