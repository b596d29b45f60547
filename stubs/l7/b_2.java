// Stand-in for the Realtime Database's DatabaseError.
package l7;

public final class b_2 {
    public final String b;

    public b_2(String message) {
        this.b = message;
    }
}
