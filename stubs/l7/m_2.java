// Stand-in for the Realtime Database's task that adds a registration to the repo, which then
// hears the current value.
package l7;

public final class m_2 implements Runnable {
    public final n_2 query;
    public final q7.j_2 registration;

    public m_2(n_2 query, q7.j_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.add(registration);
    }
}
