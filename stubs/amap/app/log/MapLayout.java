package app.log;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class MapLayout {
    public static int tileWidth = 256;
    public static int tileHeight = 256;
    public final List<TileListener> listeners = new ArrayList<>();
    public final View view;
    public float zoom;

    public MapLayout(View view) {
        this.view = view;
    }

    public float getZoom() {
        return zoom;
    }
}
