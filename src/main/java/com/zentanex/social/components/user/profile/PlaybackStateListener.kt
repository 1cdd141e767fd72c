/*
 * Keeps the voice view in step with the ExoPlayer it listens to. When the player starts playing,
 * or switches to play-when-ready, the view shows the pause icon and runs the lottieView animation.
 * When either of those turns false, or any playback error occurs, the listener calls
 * UserProfileActivity.resetVoicePlayer, which pauses the player and restores the play icon. Errors
 * also show their message through AppUtils2 on the main thread. renderVoice attaches one listener,
 * bound to its own binding, when it first builds the player.
 */
package com.zentanex.social.components.user.profile

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.zentanex.social.bat.R
import app.binding.LottieDurationBinding
import app.toast.AppUtils2

class PlaybackStateListener(
    val binding: LottieDurationBinding,
    val activity: UserProfileActivity
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            binding.playIcon.setImageResource(R.drawable.voice_pause)
            binding.lottieView.playAnimation()
        } else {
            // A finished clip also lands here, because isPlaying turns false at the end; this
            // leaves the play icon showing, and renderVoice rewinds the clip on the next tap.
            UserProfileActivity.resetVoicePlayer(activity, binding)
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            binding.playIcon.setImageResource(R.drawable.voice_pause)
            binding.lottieView.playAnimation()
        } else {
            UserProfileActivity.resetVoicePlayer(activity, binding)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        AppUtils2.showOnMainThread(error.message)
        UserProfileActivity.resetVoicePlayer(activity, binding)
    }
}
