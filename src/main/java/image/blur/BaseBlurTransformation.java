/*
 * Blurs a bitmap for Glide. It downsamples the source into a pooled ARGB_8888 bitmap by the
 * sampling factor and blurs that copy with RenderScript; if RenderScript throws, it runs a
 * software stack blur over the pixel array instead. The software path makes a horizontal pass from
 * pixels into separate red, green and blue arrays, then a vertical pass from those arrays back
 * into pixels, so the horizontal pass must finish first. Both passes share one ring buffer, one
 * division table and one offset cache. Radius and sampling are read from this object cast to
 * BlurTransformation, so any other subclass fails that cast.
 */
package image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.Resource;

import java.lang.reflect.Array;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import rsblur.RenderScriptBlur;

import com.bumptech.glide.util.Util;

public abstract class BaseBlurTransformation implements Transformation<Bitmap> {
    /**
     * Valid dimensions are positive sizes or Integer.MIN_VALUE, the original-size marker named in
     * the error message; anything else falls through to the exception at the end.
     */
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) resource.get();
            if (outWidth == Integer.MIN_VALUE) {
                bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                bitmap.getHeight();
            }
            Context applicationContext = context.getApplicationContext();
            BlurTransformation blurTransformation = (BlurTransformation) this;
            // Output size is width and height divided by sampling, truncated: a 1000x800 source
            // with sampling 4 gives 250x200, and the result stays at that reduced size.
            Bitmap blurred = bitmapPool.get(bitmap.getWidth() / blurTransformation.sampling, bitmap.getHeight() / blurTransformation.sampling, Bitmap.Config.ARGB_8888);
            blurred.setDensity(bitmap.getDensity());
            Canvas canvas = new Canvas(blurred);
            float scale = 1.0f / ((float) blurTransformation.sampling);
            // Scaling the canvas by 1/sampling makes the full-size source draw exactly into the
            // smaller bitmap.
            canvas.scale(scale, scale);
            Paint paint = new Paint();
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, so the downscaled draw is filtered rather than
            // nearest-neighbour.
            paint.setFlags(2);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            try {
                // Blurs the bitmap in place; an RSRuntimeException switches to the software path
                // below, which works on the same bitmap.
                RenderScriptBlur.blur(applicationContext, blurred, blurTransformation.radius);
            } catch (RSRuntimeException unused) {
                // RenderScript failed: fall back to a software stack blur on the pixel array
                int radius = blurTransformation.radius;
                // A radius below 1 skips the software blur and leaves blurred null.
                if (radius < 1) {
                    blurred = null;
                } else {
                    int width = blurred.getWidth();
                    int height = blurred.getHeight();
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    blurred.getPixels(pixels, 0, width, 0, 0, width, height);
                    int lastColumn = width - 1;
                    int lastRow = height - 1;
                    // The window holds radius pixels on each side plus the centre, so radius 25
                    // gives 51 slots.
                    int kernelSize = radius + radius + 1;
                    int[] reds = new int[pixelCount];
                    int[] greens = new int[pixelCount];
                    int[] blues = new int[pixelCount];
                    // Caches the clamped neighbour position per column in the horizontal pass, and
                    // per row (already multiplied by width) in the vertical pass, so it needs the
                    // larger of the two sizes.
                    int[] clampedOffsets = new int[Math.max(width, height)];
                    // halfKernel equals radius + 1, and the triangular weights radius+1-|i| sum to
                    // (radius+1)^2, which is divisor; for radius 2 the weights are 1,2,3,2,1 and
                    // sum to 9.
                    int halfKernel = (kernelSize + 1) >> 1;
                    int divisor = halfKernel * halfKernel;
                    int tableSize = divisor * 256;
                    // Lookup table that replaces division in the inner loops. A channel sum is at
                    // most 255 * divisor, which is below tableSize, so every index fits; radius 25
                    // gives divisor 676 and 173056 entries.
                    int[] divideTable = new int[tableSize];
                    for (int index = 0; index < tableSize; index++) {
                        divideTable[index] = index / divisor;
                    }
                    // Ring buffer of kernelSize RGB triples holding the pixels currently inside
                    // the window.
                    int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{kernelSize, 3});
                    int radiusPlusOne = radius + 1;
                    // outputIndex walks every pixel in row order, while rowStart marks the first
                    // pixel of the current row.
                    int outputIndex = 0;
                    int rowStart = 0;
                    for (int y = 0; y < height; y++) {
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redTrailingSum = 0;
                        int greenTrailingSum = 0;
                        int blueTrailingSum = 0;
                        int redLeadingSum = 0;
                        int greenLeadingSum = 0;
                        int blueLeadingSum = 0;
                        // Primes the window centred on column 0. Positions left of the edge repeat
                        // column 0 and positions right of it stop at lastColumn; the centre and
                        // left half go into the trailing sums, the right half into the leading
                        // sums.
                        for (int i = -radius; i <= radius; i++) {
                            int pixel = pixels[outputIndex + Math.min(lastColumn, Math.max(i, 0))];
                            int[] entry = stack[i + radius];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            int weight = radiusPlusOne - Math.abs(i);
                            redSum += entry[0] * weight;
                            greenSum += entry[1] * weight;
                            blueSum += entry[2] * weight;
                            if (i > 0) {
                                redLeadingSum += entry[0];
                                greenLeadingSum += entry[1];
                                blueLeadingSum += entry[2];
                            } else {
                                redTrailingSum += entry[0];
                                greenTrailingSum += entry[1];
                                blueTrailingSum += entry[2];
                            }
                        }
                        int stackIndex = radius;
                        for (int x = 0; x < width; x++) {
                            // Weighted sum divided by divisor, via the table, gives the blurred
                            // channel value for this column.
                            reds[outputIndex] = divideTable[redSum];
                            greens[outputIndex] = divideTable[greenSum];
                            blues[outputIndex] = divideTable[blueSum];
                            // Subtracting the trailing sum lowers each left-half weight by one;
                            // the oldest slot then leaves the trailing sum and is reused for the
                            // incoming pixel.
                            redSum -= redTrailingSum;
                            greenSum -= greenTrailingSum;
                            blueSum -= blueTrailingSum;
                            int[] entry = stack[(stackIndex - radius + kernelSize) % kernelSize];
                            redTrailingSum -= entry[0];
                            greenTrailingSum -= entry[1];
                            blueTrailingSum -= entry[2];
                            if (y == 0) {
                                // Filled only on the first row, because the clamped column
                                // x+radius+1 is the same for every row.
                                clampedOffsets[x] = Math.min(x + radius + 1, lastColumn);
                            }
                            int pixel = pixels[rowStart + clampedOffsets[x]];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            redLeadingSum += entry[0];
                            greenLeadingSum += entry[1];
                            blueLeadingSum += entry[2];
                            // Adding the leading sum, which now includes the new pixel, raises
                            // each right-half weight by one.
                            redSum += redLeadingSum;
                            greenSum += greenLeadingSum;
                            blueSum += blueLeadingSum;
                            // Advancing the centre moves the next pixel from the leading sums to
                            // the trailing sums, keeping the split around the new centre.
                            stackIndex++;
                            stackIndex %= kernelSize;
                            int[] next = stack[stackIndex % kernelSize];
                            redTrailingSum += next[0];
                            greenTrailingSum += next[1];
                            blueTrailingSum += next[2];
                            redLeadingSum -= next[0];
                            greenLeadingSum -= next[1];
                            blueLeadingSum -= next[2];
                            outputIndex++;
                        }
                        rowStart += width;
                    }
                    // Vertical pass: reads the horizontal results column by column and writes the
                    // final colours back into pixels.
                    for (int x = 0; x < width; x++) {
                        int i = -radius;
                        // rowOffset starts radius rows above the top, and Math.max clamps those
                        // rows to row 0; it stops growing at lastRow, so rows past the bottom
                        // repeat the last row.
                        int rowOffset = i * width;
                        int blueSum = 0;
                        int redTrailingSum = 0;
                        int greenTrailingSum = 0;
                        int blueTrailingSum = 0;
                        int redLeadingSum = 0;
                        int greenLeadingSum = 0;
                        int blueLeadingSum = 0;
                        int redSum = 0;
                        int greenSum = 0;
                        for (; i <= radius; i++) {
                            int offset = Math.max(0, rowOffset) + x;
                            int[] entry = stack[i + radius];
                            entry[0] = reds[offset];
                            entry[1] = greens[offset];
                            entry[2] = blues[offset];
                            int weight = radiusPlusOne - Math.abs(i);
                            redSum += reds[offset] * weight;
                            greenSum += greens[offset] * weight;
                            blueSum += blues[offset] * weight;
                            if (i > 0) {
                                redLeadingSum += entry[0];
                                greenLeadingSum += entry[1];
                                blueLeadingSum += entry[2];
                            } else {
                                redTrailingSum += entry[0];
                                greenTrailingSum += entry[1];
                                blueTrailingSum += entry[2];
                            }
                            if (i < lastRow) {
                                rowOffset += width;
                            }
                        }
                        int stackIndex = radius;
                        int pixelIndex = x;
                        for (int y = 0; y < height; y++) {
                            // Keeps the original alpha byte and replaces only RGB, so transparency
                            // itself is not blurred.
                            pixels[pixelIndex] = pixels[pixelIndex] & ~0xffffff | divideTable[redSum] << 16 | divideTable[greenSum] << 8 | divideTable[blueSum];
                            redSum -= redTrailingSum;
                            greenSum -= greenTrailingSum;
                            blueSum -= blueTrailingSum;
                            int[] entry = stack[(stackIndex - radius + kernelSize) % kernelSize];
                            redTrailingSum -= entry[0];
                            greenTrailingSum -= entry[1];
                            blueTrailingSum -= entry[2];
                            if (x == 0) {
                                // The row index is stored premultiplied by width, computed once on
                                // the first column and reused for all others.
                                clampedOffsets[y] = Math.min(y + radiusPlusOne, lastRow) * width;
                            }
                            int sourceIndex = clampedOffsets[y] + x;
                            entry[0] = reds[sourceIndex];
                            entry[1] = greens[sourceIndex];
                            entry[2] = blues[sourceIndex];
                            redLeadingSum += entry[0];
                            greenLeadingSum += entry[1];
                            blueLeadingSum += entry[2];
                            redSum += redLeadingSum;
                            greenSum += greenLeadingSum;
                            blueSum += blueLeadingSum;
                            stackIndex++;
                            stackIndex %= kernelSize;
                            int[] next = stack[stackIndex];
                            redTrailingSum += next[0];
                            greenTrailingSum += next[1];
                            blueTrailingSum += next[2];
                            redLeadingSum -= next[0];
                            greenLeadingSum -= next[1];
                            blueLeadingSum -= next[2];
                            // Moves down one row within the same column.
                            pixelIndex += width;
                        }
                    }
                    // Writes the finished pixels back into blurred.
                    blurred.setPixels(pixels, 0, width, 0, 0, width, height);
                }
            }
            // Returns the incoming resource only when bitmap equals blurred; otherwise the new
            // bitmap is wrapped together with the pool.
            return bitmap.equals(blurred) ? resource : BitmapResource.obtain(blurred, bitmapPool);
        }
        // Reached only for dimensions rejected by isValidDimensions.
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot apply transformation on width: ");
        sb.append(outWidth);
        sb.append(" or height: ");
        sb.append(outHeight);
        sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(sb.toString());
    }
}
