// Stand-in for the app's backend: a failed command answer, which can't be had from the real server.
package stubs.backend;

/**
 * Ends a command with Result = code (never above 0) and Remark = the message the app shows.
 */
public class Failure extends RuntimeException {

    /** Generic business failure. */
    public static final int FAILED = -1;
    /** Missing or expired session; the app treats it as "log out". */
    public static final int SESSION_INVALID = -1000;
    /** No handler for the Cmd. */
    public static final int UNKNOWN_CMD = -99;

    private final int code;

    public Failure(int code, String remark) {
        super(remark);
        this.code = code;
    }

    public Failure(String remark) {
        this(FAILED, remark);
    }

    public int getCode() {
        return code;
    }
}
