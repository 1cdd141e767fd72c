/*
 * Runs the given callback each time ExoPlayer reports that playback has reached its ended state.
 */
package app.voicerecorder

import com.google.android.exoplayer2.Player

class PlaybackEndListener(private val onEnded: () -> Unit) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if(state == Player.STATE_ENDED ) {
            onEnded()
        }
    }
}
