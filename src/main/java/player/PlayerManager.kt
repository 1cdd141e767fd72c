package player

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.util2.AppLogger

/**
 * Holds at most one ExoPlayer and ties its release to the lifecycle owner given in play();
 * release() must run before the manager is dropped or the player leaks.
 */
class PlayerManager {
    @JvmField
    var player: ExoPlayer? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    var externalListener: Player.Listener? = null
    private var lastPlaying: Boolean? = null

    private var playerListener: Player.Listener? = null
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * 初始化播放器，设置监听器
     */
    private fun setupPlayer(ctx: Context) {
        AppLogger.logDebug("setupPlayer() called")
        // Builds the player only when none exists, so repeated play() calls reuse it and never
        // register the listener or lifecycle observer twice.
        player = player ?: ExoPlayer.Builder(ctx).build().apply {
            val playerListener = PlayerListener(this@PlayerManager)
            addListener(playerListener)
            this@PlayerManager.playerListener = playerListener
            val playerLifecycleObserver = PlayerLifecycleObserver(this, this@PlayerManager)
            lifecycleObserver = playerLifecycleObserver
            // Needs lifecycleOwner already set; play() assigns it first, otherwise the lateinit
            // read throws.
            lifecycleOwner.lifecycle.addObserver(playerLifecycleObserver)
        }
    }

    /**
     * 加载音频到播放器
     */
    private fun resetPlayer(url: String) {
        AppLogger.logDebug("resetPlayer() called")
        // Throws if called before setupPlayer(), which is why play() runs setup first.
        player!!.run {
            if (player?.isPlaying == true) {
                player?.stop()
            }
            // Set before prepare() so playback starts as soon as the new item is ready.
            playWhenReady = true
            val mediaItem = MediaItem.fromUri(url)
            player?.setMediaItem(mediaItem)
            player?.prepare()
        }
    }

    /**
     * 附加播放器并设置监听器
     */
    fun play(ctx: Context, lifecycleOwner: LifecycleOwner, url: String, listener: Player.Listener?) {
        AppLogger.logDebug("play() called with: lifecycleOwner = $lifecycleOwner")
        this.lifecycleOwner = lifecycleOwner
        externalListener = listener
        // The url passed to a later play() replaces the current item on the same player
        // instance.
        if (player == null) {
            setupPlayer(ctx)
        }
        resetPlayer(url)

    }

    /**
     * 释放播放器资源
     */
    fun release() {
        AppLogger.logDebug("clearPlayer() called with")
        playerListener?.let { player?.removeListener(it) }
        // Throws if play() was never called, because lifecycleOwner is still uninitialised.
        lifecycleObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
        if (player?.isPlaying == true) {
            player?.stop()
        }
        player?.release()
        // Cleared so the next play() builds a fresh player.
        player = null
    }
}
