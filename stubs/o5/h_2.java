// Stand-in for the Tasks library's Task.
package o5;

public abstract class h_2<T> {
    public abstract boolean p();

    public abstract T l();

    public abstract h_2<T> c(d_2<T> listener);

    public abstract h_2<T> e(e_2 listener);
}
