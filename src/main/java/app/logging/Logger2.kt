/*
 * Filters each message by level, then sends it to logcat and, when a sink is set, to that file as
 * well.
 */
package app.logging

import android.util.Log

object Logger2 {
    @JvmStatic
    var level = Log.INFO

    @JvmStatic
    var sink: FileLogSink? = null

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String?, error: Throwable?) {
        // Messages below level are dropped; with the default INFO, DEBUG and VERBOSE messages are
        // skipped.
        if (priority < level) return
        // A null message prints as "null", including when a stack trace follows it.
        val text = if (error == null) message.toString() else message + '\n' + Log.getStackTraceString(error)
        Log.println(priority, tag ?: "Logger2", text)
        sink?.write(priority, tag, text)
    }

    @JvmStatic
    fun error(tag: String?, message: String?) = log(Log.ERROR, tag, message, null)
}
