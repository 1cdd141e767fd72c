package app.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Vector;

import error.TileLoadException;
import storage.StorageManager;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public abstract class BaseTileOverlay<T, V> implements TileListener {
    public Object host;
    public TileRenderer renderer;
    public Vector<Object> tasks;
    public StorageManager storageManager;
    public Object dataSource;
    public Object resultHandler;

    public BaseTileOverlay(MapView mapView, Context context) {
        this.host = mapView;
    }

    public abstract ArrayList<ListItem> loadTiles(ArrayList<ListItem> tiles) throws TileLoadException;

    public abstract ArrayList<ListItem> filterTiles(ArrayList<ListItem> tiles);
}
