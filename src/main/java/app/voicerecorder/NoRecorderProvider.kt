/*
 * Default for recorderLocal that fails when no MediaRecorder was provided.
 */
package app.voicerecorder

import android.media.MediaRecorder

object NoRecorderProvider: () -> MediaRecorder {
    override fun invoke(): MediaRecorder {
        error("No MediaRecorder found!")
    }
}
