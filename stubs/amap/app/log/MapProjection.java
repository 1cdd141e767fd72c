package app.log;

import android.graphics.PointF;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class MapProjection {
    public GeoPoint center = new GeoPoint();
    public PointF centerPoint = new PointF();
    public double mapScale = 1;
    public int tileSize = 256;
    public int width;
    public int height;
    public int zoomLevel;

    public int getZoomLevel() {
        return zoomLevel;
    }

    public PointF geoToScreen(GeoPoint point, GeoPoint center, PointF centerPoint, double scale) {
        return new PointF((float) (centerPoint.x + (point.getMercatorX() - center.getMercatorX()) / scale),
                (float) (centerPoint.y - (point.getMercatorY() - center.getMercatorY()) / scale));
    }

    /** The screen position of tile (x, y), or null when it lies off the screen. */
    public PointF tileToScreen(int x, int y, int originX, int originY, PointF origin, int tileWidth, int tileHeight) {
        PointF point = new PointF(origin.x + (x - originX) * tileWidth, origin.y + (y - originY) * tileHeight);
        boolean visible = point.x > -tileWidth && point.x < width && point.y > -tileHeight && point.y < height;
        return visible ? point : null;
    }
}
