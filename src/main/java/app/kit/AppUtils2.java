/*
 * Collects static helpers: database lookups for staff and shop rows, bitmap rotation and image
 * loading, storage path and free-space checks, activity liveness tests, a Compose spacing default,
 * and small numeric and error helpers. The two query methods depend on getWritableDb, which
 * depends on dbHelper being assigned from outside; until then every lookup returns null.
 * isContextAlive builds on isActivityInvalid, and loadImage and loadRoundedImage both delegate to
 * loadImageWithOptions. The remaining methods stand alone and read no shared state.
 */
package app.kit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.ImageView;

import app.factory.SpacingFactory;
import app.factory.SpacingValues;

import cache.CacheStrategy;

import androidx.compose.runtime.Composer;
import compose.ThemeDefaults;

import config.ConfigHolder;

import app.database2.UnicornDatabaseHelper;

import imageload.ImageLoadOptions;
import imageload.ImageOptionsBase;

import app.logging.Logger2;

import media.ExifUtils;

import model.ShopInfo;
import model.StaffInfo;

import paths.PathBuilder;

import plugin.PluginChecker;

import math.random.RandomSource;

import range.IntRange;

import storage.StorageManager;
import storage.StorageRequest;

import theme.ComposeTheme;

import transform.CornerTransform;
import transform.ImageTransform;

import app.util2.DimenUtils;

import util.CommonUtils;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class AppUtils2 {
    /**
     * Must be assigned before getWritableDb is used; while it is null, every database lookup here
     * yields null.
     */
    public static UnicornDatabaseHelper dbHelper;
    public static boolean isDebug = false;
    public static boolean isReady = false;

    /**
     * Returns spacing whose three values are all zero. The start and end replaceable-group calls
     * must stay paired so the Composer's group structure stays balanced.
     */
    public static final SpacingValues defaultSpacing(Composer composer) {
        composer.startReplaceableGroup(-1993752149);
        ComposeTheme theme = ThemeDefaults.defaultTheme;
        SpacingFactory factory = SpacingFactory.INSTANCE;
        float zero = 0.0F;
        SpacingValues spacing = factory.create(zero, zero, zero, composer, 4150, 4);
        composer.endReplaceableGroup();
        return spacing;
    }

    /**
     * Yields null both when dbHelper is unset and when opening the database throws
     * SQLiteException, so every caller must null-check; the failure is only logged.
     */
    public static SQLiteDatabase getWritableDb() {
        UnicornDatabaseHelper helper = dbHelper;
        SQLiteDatabase database;
        if (helper == null) {
            CommonUtils.log("UnicornDB", "database is not initialized");
            database = null;
        } else {
            try {
                database = helper.getWritableDatabase();
            } catch (SQLiteException e) {
                Logger2.error("UnicornDB", "getWritableDatabase error" + e);
                database = null;
            }
        }

        return database;
    }

    /**
     * Rotates inbm by the EXIF rotation read from path, pivoting on the bitmap centre; a degree of
     * 0 returns inbm itself without copying. Any exception or OutOfMemoryError while building the
     * rotated copy is logged and inbm is returned unrotated.
     */
    public static Bitmap rotateBitmap(Bitmap inbm, String path) {
        int degree = ExifUtils.getRotationDegree(path);
        Bitmap rotated = inbm;
        if (degree != 0) {
            try {
                Matrix matrix = new Matrix();
                int width = inbm.getWidth();
                int height = inbm.getHeight();
                // The pivot uses integer halves, so a 101x50 bitmap pivots at (50, 25).
                matrix.setRotate(degree, width / 2, height / 2);
                // filter set to true asks for bilinear filtering when the matrix transforms
                // pixels.
                rotated = Bitmap.createBitmap(inbm, 0, 0, width, height, matrix, true);
            } catch (Exception e) {
                com.netease.nimlib.k.b.b.a_2.d("reviewPicRotate is error", "path:" + path, e);
                rotated = inbm;
            } catch (OutOfMemoryError e) {
                com.netease.nimlib.k.b.b.a_2.d("reviewPicRotate is outofmemory", "path:" + path, e);
                rotated = inbm;
            }
        }

        return rotated;
    }

    /**
     * Resolves fileName through StorageManager and makes sure the parent directory exists; an
     * empty or null resolved path returns null. The path is returned whether or not mkdirs
     * succeeds, so writing to it can still fail.
     */
    public static String ensureFilePath(String fileName, StorageRequest request) {
        String path = StorageManager.getInstance().resolvePath(fileName, request, false, false);
        String result;
        if (TextUtils.isEmpty(path)) {
            result = null;
        } else {
            File parentFile = new File(path).getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }

            result = path;
        }

        return result;
    }

    /**
     * Looks up one staff row by id; returns null when the database is unavailable, when no row
     * matches, or when building StaffInfo throws.
     */
    public static StaffInfo queryStaffInfo(String staffNimId) {
        SQLiteDatabase database = getWritableDb();
        if (database == null) {
            return null;
        } else {
            // The projection order fixes the indexes read below: 0 is staffNimId, 1 is staffName,
            // 2 is staffAvatar. The id is bound as a parameter, and String.valueOf turns a null id
            // into the text "null".
            Cursor cursor = database.rawQuery(String.format(
                    Locale.getDefault(),
                    "SELECT %1$s FROM staffInfo WHERE staffNimId=?",
                    "staffNimId,staffName,staffAvatar"
            ), new String[]{String.valueOf(staffNimId)});
            StaffInfo staffInfo = null;
            if (cursor != null && cursor.moveToNext()) {
                try {
                    // Only the first matching row is used, and the id comes from the argument
                    // rather than from column 0.
                    staffInfo = new StaffInfo(staffNimId, cursor.getString(1), cursor.getString(2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Closing after the try block means the cursor is released even when the constructor
            // throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            return staffInfo;
        }
    }

    // with keepDirectory set, a directory keeps itself and only loses its contents
    public static void deleteRecursively(File f, boolean keepDirectory) {
        // Children are always removed with keepDirectory false, so only the top-level directory
        // can survive; a plain file is deleted regardless of the flag.
        if (f != null && f.exists()) {
            if (f.isDirectory()) {
                File[] children = f.listFiles();
                // listFiles can return null on an I/O error; the loop is then skipped and deleting
                // a non-empty f fails.
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child, false);
                    }
                }
            }

            if (f.isFile() || !keepDirectory) {
                f.delete();
            }

        }
    }

    /**
     * True only when the plugin package named in config is installed with a version code of at
     * least 1017; for example, 1016 gives false.
     */
    public static boolean isPluginReady(Context context) {
        String pluginPackage = ConfigHolder.PluginConfig.instance.getPackageName();
        boolean ready;
        if (PluginChecker.isInstalled(context, pluginPackage) && PluginChecker.getVersionCode(context, pluginPackage) >= 1017) {
            ready = true;
        } else {
            ready = false;
        }

        return ready;
    }

    public static boolean hasEnoughStorage(StorageRequest request) {
        // Throws NullPointerException if no StorageManager instance exists.
        Objects.requireNonNull(StorageManager.getInstance());
        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other state, such as read-only,
        // reports not enough space.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return false;
        } else {
            String rootPath = (String) StorageManager.getInstance().rootPath;

            long available;
            try {
                StatFs statFs = new StatFs(rootPath);
                long blockSize = statFs.getBlockSize();
                // getAvailableBlocks returns an int, but multiplying by the long block size widens
                // the result to long. For example, 1,000,000 blocks of 4096 bytes give
                // 4,096,000,000 without overflow.
                available = statFs.getAvailableBlocks() * blockSize;
            } catch (Exception e) {
                e.printStackTrace();
                // A StatFs failure counts as zero free bytes, so any positive requiredSpace fails
                // while a zero requirement still passes.
                available = 0L;
            }

            return available >= request.requiredSpace;
        }
    }

    /**
     * Unwraps only one level: an Activity, or a ContextWrapper whose direct base is an Activity,
     * is checked. Any other context, including null, counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        boolean alive;
        if (context instanceof Activity) {
            alive = isActivityInvalid((Activity) context) ^ true;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                alive = isActivityInvalid((Activity) wrapper.getBaseContext()) ^ true;
            } else {
                alive = true;
            }
        } else {
            alive = true;
        }

        return alive;
    }

    /**
     * Joins the public Pictures directory path with "/qiyu/" through PathBuilder.
     */
    public static String getPictureDir(Context context) {
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        return PathBuilder.join(picturesPath, "/qiyu/");
    }

    /**
     * Follows the same pattern as queryStaffInfo against shopInfo: indexes 1 and 2 are shopName
     * and shopAvatar, only the first row counts, and the cursor is closed even if ShopInfo
     * construction throws.
     */
    public static ShopInfo queryShopInfo(String shopId) {
        SQLiteDatabase database = getWritableDb();
        if (database == null) {
            return null;
        } else {
            Cursor cursor = database.rawQuery(String.format(
                    Locale.getDefault(),
                    "SELECT %1$s FROM shopInfo WHERE shopId=?",
                    "shopId,shopName,shopAvatar"
            ), new String[]{String.valueOf(shopId)});
            ShopInfo shopInfo = null;
            if (cursor != null && cursor.moveToNext()) {
                try {
                    shopInfo = new ShopInfo(shopId, cursor.getString(1), cursor.getString(2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            return shopInfo;
        }
    }

    /**
     * Returns the same path as getPictureDir.
     */
    public static String getPictureFolder(Context context) {
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        return PathBuilder.join(picturesPath, "/qiyu/");
    }

    /**
     * Converts milliseconds to whole seconds, truncating, then adds a fixed offset of 2082844800.
     * The Unix epoch maps to 2082844800, and 1500 ms maps to 2082844801.
     */
    public static long toNimTimestamp(Date date) {
        return date.getTime() / 1000L + 2082844800L;
    }

    /**
     * A null activity counts as invalid, as does one that is finishing or already destroyed.
     */
    public static boolean isActivityInvalid(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static final boolean isResultOk(androidx.activity.result.ActivityResult result) {
        boolean ok;
        // -1 is Activity.RESULT_OK; an OK result that carries no Intent still counts as not OK.
        if (result.getResultCode() == -1 && result.getData() != null) {
            ok = true;
        } else {
            ok = false;
        }

        return ok;
    }

    /**
     * radius is in dp and is converted to pixels before the corner transform is built; that
     * transform is combined with an ImageTransform in the options passed on.
     */
    public static void loadRoundedImage(Context context, String storagePath, int radius, ImageView target) {
        CornerTransform corners = new CornerTransform(DimenUtils.dpToPx(radius));
        loadImageWithOptions(context, storagePath, (ImageLoadOptions) new ImageLoadOptions().transform(new ImageTransform(), corners), target);
    }

    public static void loadImage(Context context, String storagePath, ImageView target) {
        loadImageWithOptions(context, storagePath, new ImageLoadOptions(), target);
    }

    /**
     * Builds a Glide request for storagePath with CacheStrategy.DEFAULT, then passes options and
     * target into the same chain. The casts restore the request type after each chained call.
     */
    public static void loadImageWithOptions(Context context, String storagePath, ImageOptionsBase<?> options, ImageView target) {
        com.bumptech.glide.g_2 request = com.bumptech.glide.b_2.f(context).b();
        request.F = storagePath;
        request.H = true;
        ((com.bumptech.glide.g_2) ((com.bumptech.glide.g_2) ((com.bumptech.glide.g_2) request.k(0)).f(CacheStrategy.DEFAULT)).r(false)).a(options)
                .B(target);
    }

    /**
     * Passes last + 1 as the upper bound. When last is Integer.MAX_VALUE that sum would overflow,
     * so the bounds shift down by one and 1 is added back: [5, MAX_VALUE] calls nextIntInRange(4,
     * MAX_VALUE) + 1. If first is also MIN_VALUE, the range covers every int and plain nextInt is
     * used.
     */
    public static final int nextIntInRange(RandomSource $this$nextIntInRange, IntRange range) {
        if (!range.isEmpty()) {
            return range.last < Integer.MAX_VALUE ? $this$nextIntInRange.nextIntInRange(range.first, range.last + 1) : (range.first > Integer.MIN_VALUE ? $this$nextIntInRange.nextIntInRange(range.first - 1, range.last) + 1 : $this$nextIntInRange.nextInt());
        } else {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns normally
     * for anything else. A catch-all handler can therefore call it first and still deal with
     * ordinary failures.
     */
    public static void rethrowIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

}
