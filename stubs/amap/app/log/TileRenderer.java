package app.log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class TileRenderer {
    public final List<ListItem> queued = new ArrayList<>();

    public synchronized void putTiles(ArrayList<ListItem> tiles, boolean replace) {
        if (replace) queued.clear();
        queued.addAll(tiles);
    }
}
