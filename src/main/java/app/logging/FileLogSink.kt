/*
 * Each write builds the file from the current path, creates any missing directories and appends
 * one line: timestamp, priority number, tag and text. Writes are synchronized, and any exception
 * drops that line without reporting it.
 */
package app.logging

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Appends log lines to [fileName] under a directory that [updatePath] may move. */
class FileLogSink(private var path: String, private val fileName: String, val upload: Boolean) {

    /**
     * Takes effect on the next write; lines already written stay in the old directory.
     */
    fun updatePath(path: String) {
        this.path = path
    }

    @Synchronized
    fun write(priority: Int, tag: String?, text: String) {
        try {
            val file = File(path, fileName)
            file.parentFile?.mkdirs()
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            file.appendText("$time $priority/$tag: $text\n")
        } catch (_: Exception) {
        }
    }
}
