/*
 * Keeps only entries that lie between a start bound and an end bound, both built once in the
 * constructor from params and its comparator params.g. e() handles one child at a time and a()
 * handles a whole new snapshot; both run the inclusive isInRange test, replace an out-of-range
 * child with g_2.n, and pass the result to the delegate b_2.
 */
package app.filter;

import q7.l_2;

import v7.j_2;

import app.filter.b_2;
import app.filter.d_2;

import y7.g_2;
import y7.h_2;
import y7.i_2;
import y7.m_2;
import y7.n_2;

public final class RangeFilter implements d_2 {

    public final h_2 comparator;
    public final b_2 delegate;
    public final m_2 startBound;
    public final m_2 endBound;

    public RangeFilter(j_2 params) {
        this.delegate = new b_2(params.g);
        this.comparator = params.g;
        if (params.d()) {
            if (!params.d()) {
                throw new IllegalArgumentException("Cannot get index start name if start has not been set");
            }
            // When params.d is null the key falls back to y7.b_2.k, so a start value set without a
            // key still yields a bound.
            y7.b_2 startKey = params.d;
            if (startKey == null) {
                startKey = y7.b_2.k;
            }
            h_2 startIndex = params.g;
            if (!params.d()) {
                throw new IllegalArgumentException("Cannot get index start value if start has not been set");
            }
            this.startBound = startIndex.d(startKey, params.c);
        } else {
            // With no start set, the lower bound is the fixed value m_2.c.
            this.startBound = m_2.c;
        }

        if (params.b()) {
            if (!params.b()) {
                throw new IllegalArgumentException("Cannot get index end name if start has not been set");
            }
            y7.b_2 endKey = params.f;
            if (endKey == null) {
                // When params.f is null the key falls back to y7.b_2.l.
                endKey = y7.b_2.l;
            }
            h_2 endIndex = params.g;
            if (!params.b()) {
                throw new IllegalArgumentException("Cannot get index end value if start has not been set");
            }
            this.endBound = endIndex.d(endKey, params.e);
        } else {
            // With no end set, the upper bound comes from params.g.e(), so the comparator supplies
            // the upper limit.
            this.endBound = params.g.e();
        }
    }

    @Override
    public final i_2 e(i_2 oldSnap, y7.b_2 key, n_2 newChild, l_2 optChangedPath, d_2.a_2 source, w7.a_2 optChangeAccumulator) {
        // The key and child are wrapped in an m_2 only for the range test; an out-of-range child
        // reaches the delegate as g_2.n instead.
        return delegate.e(oldSnap, key, !isInRange(new m_2(key, newChild)) ? g_2.n : newChild,
                optChangedPath, source, optChangeAccumulator);
    }

    @Override
    public final i_2 a(i_2 oldSnap, i_2 newSnap, w7.a_2 optChangeAccumulator) {
        i_2 filtered;
        // When newSnap.j.q() is true, the result is a new i_2 over g_2.n with this filter's
        // comparator, and no per-child test runs.
        if (newSnap.j.q()) {
            filtered = new i_2(g_2.n, comparator);
        } else {
            // Replace every child outside the range with an empty node
            filtered = newSnap.s(g_2.n);
            for (m_2 e : newSnap) {
                if (!isInRange(e)) {
                    filtered = filtered.m(e.a, g_2.n);
                }
            }
        }

        // The delegate is called for its effect on optChangeAccumulator; its return value is
        // dropped and filtered is returned.
        delegate.a(oldSnap, filtered, optChangeAccumulator);
        return filtered;
    }

    @Override
    public final i_2 f(i_2 oldSnap, n_2 newPriority) {
        // A priority change returns oldSnap unchanged.
        return oldSnap;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final d_2 b() {
        return delegate;
    }

    /**
     * Both comparisons use <=, so an entry equal to startBound or to endBound counts as in range.
     */
    public final boolean isInRange(m_2 snap) {
        return comparator.compare(startBound, snap) <= 0 && comparator.compare(snap, endBound) <= 0;
    }

    @Override
    public final h_2 d() {
        return this.comparator;
    }
}
