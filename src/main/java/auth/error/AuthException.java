/*
 * Exception that carries only a message, handed unchanged to BaseException.
 */
package auth.error;

import base.BaseException;

public final class AuthException extends BaseException {
    public AuthException(String message) {
        super(message);
    }
}
