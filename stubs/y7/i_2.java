// Stand-in for the Realtime Database's indexed node: a node whose children iterate in an index's
// order.
package y7;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class i_2 implements Iterable<m_2> {
    public final n_2 j;
    public final h_2 index;

    public i_2(n_2 node, h_2 index) {
        this.j = node;
        this.index = index;
    }

    public static i_2 j(n_2 node) {
        return new i_2(node, h_2.KEY);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> named = new ArrayList<>();
        if (j.children != null) {
            for (Map.Entry<b_2, n_2> child : j.children.entrySet()) {
                named.add(new m_2(child.getKey(), child.getValue()));
            }
        }
        named.sort(index);
        return named.iterator();
    }

    /** With another priority: nodes here carry none, so the same children. */
    public i_2 s(n_2 priority) {
        return new i_2(j, index);
    }

    /** With one child set, or removed where the node is empty. */
    public i_2 m(b_2 key, n_2 node) {
        return new i_2(j.with(key, node), index);
    }
}
