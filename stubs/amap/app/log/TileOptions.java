package app.log;

import java.util.ArrayList;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class TileOptions {
    public boolean visible = true;
    public boolean cacheEnabled = true;
    public boolean loading;
    public float minZoom = 3;
    public float maxZoom = 20;
    public int layerIndex;
    public final ArrayList<ListItem> tiles = new ArrayList<>();
    public final BitmapManager bitmapCache = new BitmapManager(64, 8, false, 0, this);
    public final TileCache tileCache = new TileCache();
    public BaseTileProvider tileProvider;

    public static class TileCache {
        public final ArrayList<String> keys = new ArrayList<>();

        public int indexOfTile(ListItem tile) {
            return keys.indexOf(tile.key);
        }
    }
}
