package app.log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class TileConstants {
    public static int serverType = 1;
}
