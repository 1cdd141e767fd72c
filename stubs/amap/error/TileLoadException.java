package error;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class TileLoadException extends Exception {
    public final String reason;

    public TileLoadException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
