// Stand-in for the Tasks library's OnCompleteListener.
package o5;

public interface d_2<T> {
    void a(h_2<T> task);
}
