// Stand-in for the base exception of the sign-in library, which AuthException extends.
package base;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
