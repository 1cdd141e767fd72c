package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Styles an activity's status and navigation bars (colours, transparency, dark status icons); the values
 * collect in params and reach the window on init() or commit().
 */
public class ImageLoader {
    /** The styler of each activity that has one. */
    public static final Map<Activity, ImageLoader> instances = new WeakHashMap<>();

    public static class BarParams {
        public int statusBarColor = Color.TRANSPARENT;
        public int navigationBarColor = Color.BLACK;
        public int barColor = Color.TRANSPARENT;
        public boolean darkFont;
    }

    public final Activity activity;
    public final BarParams params = new BarParams();

    public ImageLoader(Activity activity) {
        this.activity = activity;
        instances.put(activity, this);
    }

    public static ImageLoader of(Activity activity) {
        ImageLoader bar = instances.get(activity);
        return bar != null ? bar : new ImageLoader(activity);
    }

    public ImageLoader reset() {
        BarParams defaults = new BarParams();
        params.statusBarColor = defaults.statusBarColor;
        params.navigationBarColor = defaults.navigationBarColor;
        params.barColor = defaults.barColor;
        params.darkFont = false;
        return this;
    }

    public ImageLoader transparentStatusBar() {
        params.statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImageLoader transparentNavigationBar() {
        params.navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImageLoader statusBarColor(int colorRes) {
        params.statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImageLoader navigationBarColor(int colorRes) {
        params.navigationBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImageLoader statusBarDarkFont(boolean darkFont) {
        params.darkFont = darkFont;
        return this;
    }

    public void setDarkFont(boolean darkFont) {
        params.darkFont = darkFont;
    }

    public void init() {
        Window window = activity.getWindow();
        window.setStatusBarColor(params.statusBarColor);
        window.setNavigationBarColor(params.navigationBarColor);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(params.darkFont);
    }

    public void commit() {
        init();
    }

    public void destroy() {
        instances.remove(activity);
    }
}
