// Stand-in for the Realtime Database's index, here the key index: named nodes in key order.
package y7;

import java.util.Comparator;

public final class h_2 implements Comparator<m_2> {
    public static final h_2 KEY = new h_2();

    @Override
    public int compare(m_2 first, m_2 second) {
        return first.a.compareTo(second.a);
    }

    /** The named node at that place in the order. */
    public m_2 d(b_2 key, n_2 node) {
        return new m_2(key, node);
    }

    /** The highest place in the order. */
    public m_2 e() {
        return new m_2(b_2.l, g_2.n);
    }
}
