// Stand-in for the Realtime Database's query params: the index, and the start and end bounds.
package v7;

import y7.b_2;
import y7.h_2;
import y7.n_2;

public final class j_2 {
    public h_2 g = h_2.KEY;
    /** Start value and name. */
    public n_2 c;
    public b_2 d;
    /** End value and name. */
    public n_2 e;
    public b_2 f;

    public boolean d() {
        return c != null;
    }

    public boolean b() {
        return e != null;
    }
}
