package stubserver;

/**
 * Part of the stand-in for the app's API servers (StubServer).
 * A business error an action throws: the server answers it in the request's envelope (subCode
 * for URL actions, errno for gateway actions, error for legacy posts).
 */
public class Fail extends Exception {
    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
