/*
 * Unchecked exception carrying an optional message; it adds no state of its own.
 */
package app.net.exception;

public class ApiException extends RuntimeException {
    private static final long serialVersionUID = -3683082191061234480L;
    public ApiException() {
        super();
    }

    public ApiException(String msg) {
        super(msg);
    }
}
