/*
 * Stateless static helpers for Android views and graphics. They pack two floats, or an int, into
 * one long. They search sorted int arrays and count the trailing zero bits of a long. They
 * estimate bitmap memory and choose bitmap configs. They also test points against paths and
 * ellipses, walk view parents for a ViewModelStoreOwner tag or a hint, and check the external
 * storage state. Each method works on its arguments alone. No fields are shared between methods.
 */
package util2;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.ViewModelStoreOwner;

import com.luck.picture.lib.R;

import g1.b0_2;

import k2.k_2;
import k2.l_2;

import q0.q0_2;

import r1.l0_2;

public class ViewAndGraphicsKt {
    /**
     * The raw bits of f go in the high 32 bits and the bits of f2 in the low 32. The mask on the
     * second value stops its sign from spilling into the high half.
     */
    public static final long packFloats(float f, float f2) {
        k2.f_2.a_2 companion = k2.f_2.b;
        return (((long) Float.floatToIntBits(f)) << 32) | (((long) Float.floatToIntBits(f2)) & 4294967295L);
    }

    /**
     * Puts i in the high 32 bits and leaves the low 32 bits zero. For example, 1 becomes 1L << 32.
     */
    public static final long packInt(int i) {
        n1.a_2 companion = n1.a_2.a;
        return (((long) i) << 32) | (((long) 0) & 4294967295L);
    }

    public static final long packFloatPair(float f, float f2) {
        long packed = (((long) Float.floatToIntBits(f)) << 32) | (((long) Float.floatToIntBits(f2)) & 4294967295L);
        int companionValue = l0_2.b;
        return packed;
    }

    /**
     * Standard binary search over an ascending array. It returns the index of a match, or
     * -(insertionPoint + 1) when the key is absent. For [1,3,5] and key 4, low ends at 2, so the
     * result is -3. An empty array returns -1.
     */
    public static final int binarySearchIndex(int[] sorted, int key) {
        int high = sorted.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = sorted[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Rounds toward positive infinity. For example, 2.1 gives 3 and -2.1 gives -2.
     */
    public static final int ceilToInt(float f) {
        return (int) ((float) Math.ceil((double) f));
    }

    /**
     * Searches only the subtrees of the direct children, in child order, and ignores view itself.
     * It returns null when view is not a ViewGroup or no child subtree has the id.
     */
    public static <T extends View> T findViewByIdRecursive(View view, int id) {

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View found = viewGroup.getChildAt(index).findViewById(id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the ViewModelStoreOwner tagged on view, or else on the nearest View ancestor that
     * has one. It returns null when the walk reaches a parent that is not a View.
     */
    public static ViewModelStoreOwner findViewTreeLifecycleOwner(View view) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) view.getTag(R.id.view_tree_view_model_store_owner);
        if (owner != null) {
            return owner;
        }
        ViewParent parent = view.getParent();
        while (owner == null && (parent instanceof View)) {
            View parentView = (View) parent;
            owner = (ViewModelStoreOwner) parentView.getTag(R.id.view_tree_view_model_store_owner);
            parent = parentView.getParent();
        }
        return owner;
    }

    /**
     * Throws for a recycled bitmap. Otherwise it returns getAllocationByteCount. If that call
     * throws, it estimates width × height × bytes per pixel instead.
     */
    public static final int bitmapByteCount(Bitmap bitmap) {
        int bytesPerPixel;
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception e) {
                int pixelCount = bitmap.getWidth() * bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                if (config == Bitmap.Config.ALPHA_8) {
                    bytesPerPixel = 1;
                } else {
                    if (!(config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444)) {
                        // RGBA_F16 exists only from API 26, so it counts as 8 bytes there. Every
                        // other config, including a null one, counts as 4 bytes.
                        bytesPerPixel = Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.RGBA_F16 ? 4 : 8;
                    } else {
                        bytesPerPixel = 2;
                    }
                }
                // For example, a 100 × 50 RGB_565 bitmap gives 2 × 5000 = 10000 bytes.
                return bytesPerPixel * pixelCount;
            }
        } else {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
    }

    public static final q0_2 requireMonotonicFrameClock(dm.f_2 context) {
        d7.a_2.j(context, "<this>");
        int companionValue = q0_2.g0;
        // Throws below when the context yields no element for this key, so the method never
        // returns null.
        q0_2 clock = context.get(q0_2.b_2.a);
        if (clock != null) {
            return clock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.".toString());
    }

    /**
     * A bitmap whose config is null is reported as ARGB_8888.
     */
    public static final Bitmap.Config configOrDefault(Bitmap bitmap) {
        d7.a_2.j(bitmap, "<this>");
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        return config;
    }

    public static final int sizeCategory(long value) {
        long type = k_2.b(value);
        // 4294967296L is 1L << 32 and 8589934592L is 2L << 32. The first match gives 0, the second
        // gives 1, and anything else gives 2.
        return l_2.a(type, 4294967296L) ? 0 : l_2.a(type, 8589934592L) ? 1 : 2;
    }

    /**
     * Bitmap.Config.HARDWARE exists only from API 26, so the SDK check must come before the
     * comparison.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        d7.a_2.j(config, "<this>");
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static final boolean pathIntersectsPoint(b0_2 path, float x, float y, b0_2 pointPath, b0_2 resultPath) {
        boolean intersects;
        // The point becomes a square 0.01 wide, centred on (x, y).
        f1.d_2 rect = new f1.d_2(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        // Callers may pass scratch paths to reuse, or pass null to have new ones created.
        if (pointPath == null) {
            pointPath = i.a_2.b();
        }
        pointPath.j(rect);
        if (resultPath == null) {
            resultPath = i.a_2.b();
        }
        resultPath.g(path, pointPath, 1);
        // Any non-empty result path counts as a hit.
        if (!resultPath.isEmpty()) {
            intersects = true;
        } else {
            intersects = false;
        }
        // Both paths are reset before returning, so scratch paths supplied by the caller come back
        // empty.
        resultPath.reset();
        pointPath.reset();
        return intersects;
    }

    /**
     * True only when all eight values read from e_4, f, g and h equal f1.a_2.b(rect.e_4).
     */
    public static final boolean isRectUniform(f1.e_2 rect) {
        d7.a_2.j(rect, "<this>");
        return f1.a_2.b(rect.e_4) == f1.a_2.c(rect.e_4) && f1.a_2.b(rect.e_4) == f1.a_2.b(rect.f) && f1.a_2.b(rect.e_4) == f1.a_2.c(rect.f) && f1.a_2.b(rect.e_4) == f1.a_2.b(rect.g) && f1.a_2.b(rect.e_4) == f1.a_2.c(rect.g) && f1.a_2.b(rect.e_4) == f1.a_2.b(rect.h) && f1.a_2.b(rect.e_4) == f1.a_2.c(rect.h);
    }

    /**
     * Uses the ellipse equation (dx/rx)² + (dy/ry)² ≤ 1. For centre (0,0), radii 2 and 1, and
     * point (1, 0.5), the sum is 0.25 + 0.25 = 0.5, so the point is inside. A zero radius
     * component gives Infinity or NaN, so the test is false.
     */
    public static final boolean isInsideEllipse(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = f1.a_2.b(radius);
        float radiusY = f1.a_2.c(radius);
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    public static InputConnection onCreateInputConnectionHint(InputConnection inputConnection,
                                                              EditorInfo editorInfo, View view) {


        // A hint already present in editorInfo is left untouched. The walk takes the hint of the
        // first WithHint ancestor and stops at the first parent that is not a View.
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (true) {
                if (!(parent instanceof View)) {
                    break;
                } else if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
        }
        return inputConnection;
    }

    /**
     * scaleFactor packs two floats as in packFloats. The high half scales the first component of
     * size and the low half scales the second. It throws when scaleFactor equals l0_2.a.
     */
    public static final long timesScaleFactor(long size, long scaleFactor) {
        float firstComponent = f1.f_2.e(size);

        if (scaleFactor != l0_2.a) {
        } else {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        float scaledFirst = firstComponent * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float secondComponent = f1.f_2.c(size);
        if (scaleFactor != l0_2.a) {
        } else {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        return b7.a_2.b(scaledFirst, Float.intBitsToFloat((int) (scaleFactor & 4294967295L)) * secondComponent);
    }

    /**
     * Falls back to ARGB_8888 for a null or HARDWARE config.
     */
    public static final Bitmap.Config ensureNonHardwareConfig(Bitmap.Config config) {
        return (config == null || isHardwareConfig(config)) ? Bitmap.Config.ARGB_8888 : config;
    }

    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // A read-only mount ("mounted_ro") also counts as available, as long as a storage
        // directory is returned.
        return externalStorageState != null && externalStorageState.length() > 0 && (externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Counts trailing zero bits by halving the search window: 32, then 16, 8 and 4 bits, then the
     * last few bits checked one by one. The |= steps add up correctly because each adds a
     * different power of two. For 8, the result is 3. For 1L << 40, the low word is 0, so count
     * starts at 32 and the result is 40. For 0, it returns -1.
     */
    public static final int countTrailingZeros(long value) {
        int count;
        int bits = (int) (value & 4294967295L);
        if (bits == 0) {
            bits = (int) (value >> 32);
            count = 32;
        } else {
            count = 0;
        }
        if ((bits & 65535) == 0) {
            count |= 16;
            bits >>= 16;
        }
        if ((bits & 255) == 0) {
            count |= 8;
            bits >>= 8;
        }
        if ((bits & 15) == 0) {
            count |= 4;
            bits >>= 4;
        }
        if ((bits & 1) == 0) {
            if ((bits & 2) != 0) {
                return count | 1;
            }
            if ((bits & 4) != 0) {
                return count | 2;
            }
            if ((bits & 8) != 0) {
                return count | 3;
            }
            return -1;
        }
        return count;
    }
}
