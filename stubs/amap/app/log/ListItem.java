package app.log;

import android.graphics.PointF;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class ListItem {
    public int x;
    public int y;
    public int zoom;
    public int layer;
    public String key;
    public PointF screenPoint;
    public int cacheIndex = -1;
    public int loadState;
    public String id;
    public String name;
    public int version;

    public ListItem(int x, int y, int zoom, int layer) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.layer = layer;
        this.key = x + "-" + y + "-" + zoom + "-" + layer;
    }

    public ListItem(ListItem other) {
        this(other.x, other.y, other.zoom, other.layer);
        screenPoint = other.screenPoint;
        cacheIndex = other.cacheIndex;
        loadState = other.loadState;
        id = other.id;
        name = other.name;
        version = other.version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListItem && key.equals(((ListItem) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
