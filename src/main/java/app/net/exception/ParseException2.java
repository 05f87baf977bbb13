/*
 * Unchecked exception with an optional message and no fields beyond its serial version id.
 */
package app.net.exception;

public class ParseException2 extends RuntimeException {
    private static final long serialVersionUID = -3878182569370744718L;
    public ParseException2() {
        super();
    }

    public ParseException2(String msg) {
        super(msg);
    }
}
