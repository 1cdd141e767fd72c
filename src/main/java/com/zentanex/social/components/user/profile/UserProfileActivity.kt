package com.zentanex.social.components.user.profile

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zentanex.social.bat.R
import app.binding.LottieDurationBinding

class UserProfileActivity : FragmentActivity() {
    val viewModel by viewModel(ViewModelCreator)
    /**
     * Must be assigned before resetVoicePlayer runs, since reading an unset lateinit property
     * throws.
     */
    private lateinit var voicePlayer: SimpleExoPlayer

    @Composable
    fun RenderContent() {
        // Holds 0 until the header's first layout pass, then tracks its measured height in pixels.
        val headerHeight = remember { mutableStateOf(0) }
        ProfileHeader(
            onBack = FinishAction(this),
            onRefresh = RefreshAction(this),
            onFollow = viewModel::toggleFollow,
            modifier = Modifier.onGloballyPositioned { headerHeight.value = it.size.height }
        )
    }

    @Composable
    fun renderText(text: String) {
        Text(text = text)
    }

    companion object {
        /**
         * Pausing, restoring the play icon and stopping the animation happen together, so every
         * stop path leaves the controls in step.
         */
        fun resetVoicePlayer(activity: UserProfileActivity, binding: LottieDurationBinding) {
            activity.voicePlayer.pause()
            binding.playIcon.setImageResource(R.drawable.voice_play)
            binding.lottieView.cancelAnimation()
        }
    }
}
