package app.log;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import error.TileLoadException;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class TileProtocal {
    public final Context context;
    public final List<ListItem> tiles;
    public TileOptions tileOptions;

    public TileProtocal(Context context, List<ListItem> tiles, Object extra) {
        this.context = context;
        this.tiles = tiles;
    }

    public List<ListItem> prepare() {
        return tiles;
    }

    /** Downloads each tile from the provider's URL into the bitmap cache; gives the loaded tiles. */
    public Object execute(List<ListItem> request) throws TileLoadException {
        ArrayList<ListItem> loaded = new ArrayList<>();
        for (ListItem tile : request) {
            String url = tileOptions.tileProvider.getTileUrl(tile.x, tile.y, tile.zoom);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    tile.cacheIndex = tileOptions.bitmapCache.setBitmapData(null, out.toByteArray(), false, null, tile.key);
                    loaded.add(tile);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                throw new TileLoadException(e.toString());
            }
        }
        return loaded;
    }
}
