/*
 * Default for playerLocal that fails when no ExoPlayer was provided.
 */
package app.voicerecorder

import com.google.android.exoplayer2.ExoPlayer

object NoPlayerProvider: () -> ExoPlayer {
    override fun invoke(): ExoPlayer {
        error("No MediaPlayer found!")
    }
}
