/*
 * Keeps splash settings in a Config with a started flag. Separately, it applies a status bar
 * colour resource to the activity's window.
 */
package loader

import android.app.Activity

/**
 * The splash's display helper: holds the settings the launcher gives it while the splash shows;
 * screens also colour the status bar with it.
 */
class ImageLoader(val activity: Activity) {
    class Config {
        var enabled = false
        var mode = 0
        var level = 0
        var useFlag = false
        var defaultValue = 0
    }

    val config = Config()
    var started = false

    fun prepare() {
        // Each prepare resets level to defaultValue.
        config.level = config.defaultValue
    }

    fun start() {
        // started becomes true only if config.enabled was already set.
        started = config.enabled
    }

    /** The status bar colour resource that init applies (the detail screen's use). */
    var barColor = 0

    fun setColor(color: Int) {
        barColor = color
    }

    /**
     * setColor must run first, because barColor is resolved here as a colour resource.
     */
    fun init() {
        activity.window.statusBarColor = activity.getColor(barColor)
    }

    fun release() {
        started = false
    }
}
