/*
 * Builds the address of one map tile. It picks one of four numbered tile hosts at random and
 * chooses the host family from TileConstants.serverType. It fills the tile's zoom, x, y and the
 * source's language into the query, and it flags the options as loading.
 */
package app.log;

import java.util.Objects;
import java.util.Random;

import paths.PathBuilder;

public class TileUrlProvider extends BaseTileProvider{
    public final TileSources.MapSource source;
    public final TileOptions options;

    public TileUrlProvider(TileSources.MapSource source, TileOptions options){
        this.source = source;
        this.options = options;
    }

    @Override
    public String getTileUrl(int tileX, int tileY, int zoom) {
        options.loading = true;
        // Throws NullPointerException when no app configuration is available, before any URL is
        // built.
        Objects.requireNonNull(AppConfig.get());
        int rndInt = new Random(System.currentTimeMillis()).nextInt(100000);
        // The remainder 0–3 becomes host number 1–4; for example, 12347 gives 3, which becomes
        // host 04.
        int rnd = rndInt % 4;
        String rndStr =  (TileConstants.serverType == 2)
                ? String.format("http://wprd0%d.is.autonavi.com",rnd+1) //wprd02.is.autonavi.com
                :String.format("http://webrd0%d.is.autonavi.com",rnd+1); //http://webrd01.is.autonavi.com/
        //lang 和 style 控制高德瓦片的语言和风格
        return String.format(PathBuilder.join(rndStr, "/appmaptile?z=%d&x=%d&y=%d&lang=%s&size=1&scale=1&style=7"), zoom, tileX, tileY, source.zh_cn);
    }
}
