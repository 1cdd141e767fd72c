package app.log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class MapView {
    public final MapLayout layout;
    public final Layers layers = new Layers();
    public final MapProjection projection = new MapProjection();

    public MapView(MapLayout layout) {
        this.layout = layout;
    }

    public class Layers {
        public final List<Object> overlays = new ArrayList<>();

        public void refresh() {
            layout.view.postInvalidate();
        }
    }
}
