// Stand-in for the Realtime Database's named node: a child key and its node.
package y7;

public final class m_2 {
    public static final m_2 c = new m_2(b_2.k, g_2.n);
    public final b_2 a;
    public final n_2 b;

    public m_2(b_2 a, n_2 b) {
        this.a = a;
        this.b = b;
    }
}
