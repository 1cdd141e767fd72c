/*
 * Ties an ExoPlayer to a lifecycle, pausing it on stop and releasing it through the manager on
 * destroy.
 */
package player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

/** Pauses the player when its owner stops and releases it with the owner. */
class PlayerLifecycleObserver(private val player: ExoPlayer, private val manager: PlayerManager) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        // Nothing here resumes playback when the owner starts again.
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        manager.release()
    }
}
