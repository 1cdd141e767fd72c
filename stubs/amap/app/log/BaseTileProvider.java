package app.log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public abstract class BaseTileProvider {
    public abstract String getTileUrl(int tileX, int tileY, int zoom);
}
