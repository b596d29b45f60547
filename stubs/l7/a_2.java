// Stand-in for the Realtime Database's DataSnapshot: a reference and the node read there.
package l7;

import java.util.ArrayList;
import java.util.List;

import y7.i_2;
import y7.m_2;

public final class a_2 {
    public final e_2 b;
    public final i_2 c;

    public a_2(e_2 ref, i_2 node) {
        this.b = ref;
        this.c = node;
    }

    public boolean a() {
        return !c.j.isEmpty();
    }

    public Iterable<a_2> b() {
        List<a_2> children = new ArrayList<>();
        for (m_2 child : c) {
            children.add(new a_2(b.d(child.a.key), i_2.j(child.b)));
        }
        return children;
    }

    public String c() {
        return b.e();
    }

    public Object d() {
        return c.j.getValue();
    }
}
