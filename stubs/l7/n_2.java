// Stand-in for the Realtime Database's Query: a place in the repo's tree.
package l7;

import q7.Repo;
import q7.l_2;

public class n_2 {
    public final Repo a;
    public final l_2 path;

    n_2(Repo repo, l_2 path) {
        this.a = repo;
        this.path = path;
    }

    public v7.k_2 c() {
        return v7.k_2.a(path);
    }
}
