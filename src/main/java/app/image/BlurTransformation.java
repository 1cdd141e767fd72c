/*
 * Blurs in two passes of the same box filter: rows from px into tmp, then columns from tmp back
 * into px. The result goes into a pooled ARGB_8888 bitmap of the source size. Each channel, alpha
 * included, is averaged on its own over a window clipped at the image edge. The disk cache key
 * includes the radius, so each radius is cached separately.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Blurs an image with a box blur of the given radius (in pixels), for pictures that only VIP users see sharp. */
public class BlurTransformation extends BitmapTransformation {
    public final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h], tmp = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        // For rows, n is w pixels one apart across h lines spaced w apart; for columns, n is h
        // pixels w apart across w lines spaced one apart.
        blur(px, tmp, w, h, 1, w);
        blur(tmp, px, h, w, w, 1);
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass along lines of length n (step apart), lines of count m (lineStep apart). */
    private void blur(int[] in, int[] out, int n, int m, int step, int lineStep) {
        for (int line = 0; line < m; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, c = 0;
                // The window is clipped to the line, so c counts only pixels inside it; e.g.
                // radius 2 averages 3 pixels at i = 0 and 5 in the middle.
                for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++, c++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255; the other channels are masked to
                    // 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                // Integer division floors each average, which stays within 0..255, so the packed
                // channels never spill into each other.
                out[base + i * step] = (a / c) << 24 | (r / c) << 16 | (g / c) << 8 | b / c;
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("blur" + radius).getBytes());
    }
}
