// Stand-in for the Tasks library's OnFailureListener.
package o5;

public interface e_2 {
    void e(Exception exception);
}
