/*
 * Holds the blur radius and sampling factor that BaseBlurTransformation reads. It gives Glide
 * equality, hashing and a disk cache key built from both values, so transformations with equal
 * settings produce equal keys.
 */
package image.blur;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class BlurTransformation extends BaseBlurTransformation {
    /**
     * Blur radius passed to RenderScript and to the software fallback; the no-argument constructor
     * uses 25.
     */
    public final int radius;
    /**
     * Divisor for the output width and height; both constructors set it to 1, which keeps the full
     * size.
     */
    public final int sampling;

    public BlurTransformation() {
        this.radius = 25;
        this.sampling = 1;
    }

    public boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            if (blurTransformation.radius == this.radius && blurTransformation.sampling == this.sampling) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Radius 25 with sampling 1 gives 10 + 25000 + 737513610 = 737538620, and objects that are
        // equal always get equal hashes.
        return ((this.sampling * 10) + (this.radius * 1000)) + 737513610;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlurTransformation(radius=");
        sb.append(this.radius);
        sb.append(", sampling=");
        sb.append(this.sampling);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes a fixed prefix followed by radius and then sampling, encoded with Key.CHARSET; radius
     * 25 with sampling 1 appends 251.
     */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        StringBuilder sb = new StringBuilder();
        sb.append("jp.wasabeef.glide.transformations.BlurTransformation.1");
        sb.append(this.radius);
        sb.append(this.sampling);
        messageDigest.update(sb.toString().getBytes(Key.CHARSET));
    }

    /**
     * Sampling is fixed at 1 here as well, so only the radius differs from the default.
     */
    public BlurTransformation(int radius) {
        this.radius = radius;
        this.sampling = 1;
    }
}
