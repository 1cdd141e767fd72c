/*
 * Keeps the voice button icon in step with an ExoPlayer. The pause icon shows while audio is
 * playing or set to play, and the play icon shows otherwise. Both playing changes and
 * play-when-ready changes set the icon, so either event updates it.
 */
package app.profile

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.zentanex.social.bat.R
import com.zentanex.social.components.profile.EditProfileActivity
import app.toast.AppUtils2

class VoicePlayerListener(
    val activity: EditProfileActivity
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice_pause)
        } else {
            activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice)
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice_pause)
        } else {
            activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice)
        }
    }

    /**
     * On a playback error, shows the error message and puts back the play icon.
     */
    override fun onPlayerError(error: PlaybackException) {
        AppUtils2.showOnMainThread(error.message)
        activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice)
    }
}
