/*
 * Declares what a filter does when a snapshot's child, whole node or priority changes; b_2
 * implements it by applying each change as given and returns itself from b.
 */
package app.filter;

import q7.l_2;

import y7.h_2;
import y7.i_2;
import y7.n_2;

/**
 * A node filter: how a query's view takes a changed child, a new node or a new priority.
 */
public interface d_2 {
    /** Where a filter may read complete children from; nothing here reads it. */
    interface a_2 {
    }

    i_2 e(i_2 oldSnap, y7.b_2 key, n_2 newChild, l_2 optChangedPath, a_2 source, w7.a_2 optChangeAccumulator);

    i_2 a(i_2 oldSnap, i_2 newSnap, w7.a_2 optChangeAccumulator);

    i_2 f(i_2 oldSnap, n_2 newPriority);

    boolean c();

    d_2 b();

    h_2 d();
}
