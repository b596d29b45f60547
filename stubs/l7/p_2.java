// Stand-in for the Realtime Database's ValueEventListener.
package l7;

public interface p_2 {
    void a(a_2 snapshot);

    void b(b_2 error);
}
