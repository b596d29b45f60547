// Stand-in for the Realtime Database's repo: the in-memory tree and the registrations that hear
// its values. Reads and writes change only this tree.
package q7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import y7.n_2;

public final class Repo {
    private n_2 root;
    private final List<j_2> registrations = new ArrayList<>();

    public Repo(n_2 root) {
        this.root = root;
    }

    /** Runs the work on the main thread, as the database's callbacks run. */
    public void p(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public n_2 get(l_2 path) {
        return root.k(path);
    }

    public void set(l_2 path, n_2 node) {
        root = root.with(path, node);
        // Every registration hears the new tree, changed or not; the database tells only those
        // whose value changed.
        for (j_2 registration : new ArrayList<>(registrations)) {
            deliver(registration);
        }
    }

    /** Adds a registration; it hears the current value at once. */
    public void add(j_2 registration) {
        registrations.add(registration);
        // Heard at once, on this thread; the database delivers it later.
        deliver(registration);
    }

    /** Removes the registrations of a listener; they are zombied. */
    public void remove(Object listener) {
        for (j_2 registration : new ArrayList<>(registrations)) {
            if (registration.listener() == listener) {
                registrations.remove(registration);
                registration.zombied = true;
                if (registration.b != null) {
                    synchronized (registration.b.a) {
                        registration.b.a.remove(registration);
                    }
                }
            }
        }
    }

    private void deliver(j_2 registration) {
        l_2 path = registration.f.a;
        registration.deliver(new l7.a_2(new l7.e_2(this, path), y7.i_2.j(get(path))));
    }
}
