/*
 * Passes every change straight through to the snapshot: one child goes to oldSnap.m, a whole new
 * node replaces the old one, and a new priority goes to oldSnap.s.
 */
package app.filter;

import q7.l_2;

import y7.h_2;
import y7.i_2;
import y7.n_2;

/**
 * The filter that keeps every child: sets or removes one child, or takes the new node whole.
 */
public final class b_2 implements d_2 {
    public final h_2 index;

    public b_2(h_2 index) {
        this.index = index;
    }

    @Override
    public final i_2 e(i_2 oldSnap, y7.b_2 key, n_2 newChild, l_2 optChangedPath, d_2.a_2 source, w7.a_2 optChangeAccumulator) {
        // The changed path, source and accumulator are never read here, so callers may pass null
        // for any of them.
        return oldSnap.m(key, newChild);
    }

    @Override
    public final i_2 a(i_2 oldSnap, i_2 newSnap, w7.a_2 optChangeAccumulator) {
        return newSnap;
    }

    @Override
    public final i_2 f(i_2 oldSnap, n_2 newPriority) {
        return oldSnap.s(newPriority);
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final d_2 b() {
        return this;
    }

    @Override
    public final h_2 d() {
        return index;
    }
}
