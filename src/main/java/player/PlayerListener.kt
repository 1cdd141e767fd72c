/*
 * Forwards three ExoPlayer callbacks (playing state, play-when-ready changes and errors) to
 * whatever externalListener the PlayerManager holds at call time; nothing is forwarded while it is
 * null.
 */
package player

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class PlayerListener(private val playerManager: PlayerManager) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playerManager.externalListener?.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playerManager.externalListener?.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlayerError(error: PlaybackException) {
        playerManager.externalListener?.onPlayerError(error)
    }
}
