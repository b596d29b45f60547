// Stand-in for the Realtime Database's DatabaseReference: reads and writes the repo's tree.
package l7;

import q7.Repo;
import q7.l_2;
import tasks.TaskResults;
import y7.i_2;

public final class e_2 extends n_2 {
    public e_2(Repo repo, l_2 path) {
        super(repo, path);
    }

    public e_2 d(String child) {
        return new e_2(a, path.child(child));
    }

    /** The last segment of the path; null at the root. */
    public String e() {
        return path.segments.isEmpty() ? null : path.segments.get(path.segments.size() - 1);
    }

    /** Sets the value (an object as its public fields); null removes it. */
    public void f(Object value) {
        // Applies the write at once; the library's setValue returns a task instead.
        a.set(path, y7.n_2.of(u7.a_2.a(value)));
    }

    /** Reads the value once. */
    public o5.h_2<a_2> a() {
        return TaskResults.ofResult(new a_2(this, i_2.j(a.get(path))));
    }
}
