/*
 * Hosts a user's profile screen. The view model is built lazily from the "ID" intent extra.
 * onCreate sets Compose content that runs through InsetsProviderContent and ProfileContent into
 * RenderContent, which draws the scrollable photo pager and info blocks, a bottom call bar, the
 * dialogs, a loading indicator and the top header row. View model events feed the loading flag,
 * and dialog visibility lives in view model state that buttons and dismiss handlers write back. A
 * voice clip plays through one lazily built ExoPlayer, shared with PlaybackStateListener and
 * released in onDestroy.
 */
package com.zentanex.social.components.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.text.CoroutineScopes
import app.ui.events.ActivityObserver
import app.util2.ToastUtils
import app.user.profile.CopyWechatAction
import app.user.profile.DismissCallbackAction
import app.user.profile.ProfileComposables
import app.user.profile.ProfileDismissAction
import app.user.profile.ProfileSubmitAction
import app.user.profile.UserProfileViewModel
import app.user.profile.toggleFollow
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.netease.nim.avchatkit.AVChatKit
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nim.uikit.api.NimUIKit
import com.zentanex.social.bat.R
import app.binding.LottieDurationBinding
import app.binding.PlayDurationBinding
import networkimage.NetworkImage
import ki.AlertHolder
import kotlinx.coroutines.launch

class UserProfileActivity : FragmentActivity() {
    /**
     * Delegated through the viewModel extension below with ViewModelCreator: the first access
     * reads the "ID" extra, and later accesses return the same instance.
     */
    val viewModel by viewModel(ViewModelCreator)
    /**
     * Built only on the first tap of the voice view, because reading an unset lateinit throws.
     * onDestroy checks isInitialized first, and resetVoicePlayer is only reached through the
     * listener or the tap handler, both after the build.
     */
    private lateinit var voicePlayer: SimpleExoPlayer

    /**
     * Compose state: writing it through showLoading recomposes renderHeader, which adds a centered
     * progress indicator while the value is true.
     */
    private val loading = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { InsetsProviderContent(this)() }
        // Loading events from the view model are copied straight into the loading state.
        viewModel.loadingEvent.observe(this) { showLoading(it) }
        viewModel.unlockSuccessEvent.observe(this, ActivityObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the player exists only if the voice view was tapped at least once.
        if (::voicePlayer.isInitialized) voicePlayer.release()
    }

    fun showLoading(show: Boolean) {
        loading.value = show
    }

    /**
     * Emits the scrolling body, bottom bar, dialogs and loading indicator first, then the header
     * row. Back is wired to FinishAction, refresh to RefreshAction and follow to the view model's
     * toggleFollow.
     */
    @Composable
    fun RenderContent() {
        val headerHeight = remember { mutableStateOf(0) }
        renderHeader()
        ProfileHeader(
            onBack = FinishAction(this),
            onRefresh = RefreshAction(this),
            onFollow = viewModel::toggleFollow,
            modifier = Modifier.onGloballyPositioned { headerHeight.value = it.size.height }
        )
    }

    /**
     * Shared text renderer used by the name row, the bio, the ID dialog, GenderIconContent and
     * NameLabelContent.
     */
    @Composable
    fun renderText(text: String) {
        Text(text = text)
    }

    /**
     * Draws everything except the header row. Each block reads view model state such as photos,
     * nickname, tags, voiceFile and the dialog flags, so changing any of those values recomposes
     * the matching part.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderHeader() {
        val vm = viewModel
        // The whole column scrolls as one piece. Its 72dp bottom padding leaves space below the
        // last block where the bottom-aligned call-button row, emitted after the column, can sit.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 72.dp)) {
            // Pager state, coroutine scope and thumbs are remembered across recompositions. thumbs
            // is a second scroll state, separate from the column's own, and is handed to
            // ProfileGalleryContent.
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()
            val thumbs = rememberScrollState()
            Box(Modifier.fillMaxWidth().height(360.dp)) {
                // Pages index vm.photos directly, so the page count and the list must stay in
                // step.
                HorizontalPager(count = vm.photos.size, state = pagerState) { page ->
                    NetworkImage(vm.photos[page], Modifier.fillMaxSize())
                }
                // ProfileGalleryContent gets the shared scope, thumbs and pagerState, then runs
                // inside this Box with the current page and the photo count. Because currentPage
                // is state, a page change recomposes this call.
                ProfileGalleryContent(scope, thumbs, this@UserProfileActivity, pagerState)(this, pagerState.currentPage, vm.photos.size)
            }
            renderContentBlock {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    renderText(vm.nickname.value)
                    // GenderIconContent emits its icon and label into this Row, so they sit after
                    // the nickname.
                    if (vm.female.value) GenderIconContent(this@UserProfileActivity)()
                }
                // FlowRow wraps tags, and labels below, onto new lines when they do not fit the
                // width.
                FlowRow { vm.tags.forEach { renderTag(it) } }
                FlowRow { vm.labels.forEach { renderTag(it) } }
                // Added only when voiceFile has text. AndroidView calls renderVoice once to create
                // the View rather than on every recomposition, so the duration text is set only at
                // creation.
                if (vm.voiceFile.value.isNotEmpty()) {
                    AndroidView({ renderVoice(it) })
                }
                renderText(vm.bio.value)
            }
        }
        // Bottom call bar, aligned to the bottom edge of a full-size Box.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { renderCallButton() }
        // Either flag opens the unlock dialog, so the dismiss handler clears both. The two buttons
        // clear only showWechatUnlockDialog before running ProfileDismissAction or
        // ProfileSubmitAction.
        if (vm.wechatViewed.value || vm.showWechatUnlockDialog.value) {
            Dialog({ vm.wechatViewed.value = false; vm.showWechatUnlockDialog.value = false }) {
                ProfileDialogContent({
                    ProfileComposables.callDurationLambda()
                    Button({ vm.showWechatUnlockDialog.value = false; ProfileDismissAction(this@UserProfileActivity)() }, content = ProfileComposables.giftButtonLambda)
                    Button({ vm.showWechatUnlockDialog.value = false; ProfileSubmitAction(this@UserProfileActivity)() }, content = ProfileComposables.diamondUnlockLambda)
                }, ProfileComposables.emptyTextLambda)()
            }
        }
        if (vm.showWechatDialog.value) {
            // close writes its argument into showWechatDialog, so close(false) hides this dialog.
            // FalseCallbackAction, renderGradientButton and renderEditButton all receive this same
            // callback.
            val close: (Boolean) -> Unit = { vm.showWechatDialog.value = it }
            Dialog(FalseCallbackAction(close)) {
                renderContentBlock {
                    renderText(vm.wechatId)
                    renderGradientButton(close)
                    renderEditButton(close)
                }
            }
        }
        // Full-size, centered progress indicator shown while loading is true.
        if (loading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /**
     * Factory for the voice AndroidView: it inflates the player layout, shows the play icon and
     * voiceDuration, and makes the whole root a play/pause toggle. Only the first tap builds the
     * player, attaches a PlaybackStateListener bound to this same binding, loads voiceFile and
     * prepares it, so the media item stays fixed from then on.
     */
    private fun renderVoice(context: Context): android.view.View {
        val binding = PlayDurationBinding(null, LayoutInflater.from(context).inflate(R.layout.user_profile_audio_player, null))
        binding.playIcon.setImageResource(R.drawable.voice_play)
        binding.tvDuration.text = viewModel.voiceDuration.value
        binding.root.setOnClickListener {
            if (!::voicePlayer.isInitialized) {
                voicePlayer = SimpleExoPlayer.Builder(this).build()
                voicePlayer.addListener(PlaybackStateListener(binding, this))
                voicePlayer.setMediaItem(MediaItem.fromUri(viewModel.voiceFile.value))
                voicePlayer.prepare()
            }
            // A tap while playing goes through resetVoicePlayer. Otherwise play resumes; after the
            // clip has ended it is first rewound to 0, because play() alone does not restart an
            // ended item. Example: a clip finishes, the listener restores the play icon, the next
            // tap sees STATE_ENDED, and seekTo(0) followed by play() starts it again.
            if (voicePlayer.isPlaying) resetVoicePlayer(this, binding) else {
                if (voicePlayer.playbackState == Player.STATE_ENDED) voicePlayer.seekTo(0)
                voicePlayer.play()
            }
        }
        return binding.root
    }

    /**
     * Two buttons that each take weight 1f, so they share the width equally; the second adds 12dp
     * of start padding as the gap. The first opens a NimUIKit P2P session with imAccountId, and
     * the second runs startVideoCall.
     */
    @Composable
    fun renderCallButton() {
        Row(Modifier.fillMaxWidth().background(Color.White).padding(12.dp)) {
            Button({ NimUIKit.startP2PSession(this@UserProfileActivity, viewModel.imAccountId) }, Modifier.weight(1f), content = ProfileComposables.chatButtonLambda)
            Button({ startVideoCall(this@UserProfileActivity) }, Modifier.weight(1f).padding(start = 12.dp), content = ProfileComposables.giftButtonLambda)
        }
    }

    /**
     * Text button whose click goes through DismissCallbackAction with the caller's Boolean
     * callback; in the showWechatDialog block that callback is close.
     */
    @Composable
    fun renderEditButton(callback: (Boolean) -> Unit) {
        TextButton(DismissCallbackAction(callback), content = ProfileComposables.closeButtonLambda)
    }

    /**
     * Button with 20dp rounded corners that runs CopyWechatAction with this activity and the
     * caller's Boolean callback.
     */
    @Composable
    fun renderGradientButton(callback: (Boolean) -> Unit) {
        Button(CopyWechatAction(this, callback), shape = RoundedCornerShape(20.dp), content = ProfileComposables.copyWechatButtonLambda)
    }

    /**
     * The background is applied before the padding, so the dark rounded fill reaches the block's
     * edges and the 16dp padding sits inside it, around the content.
     */
    @Composable
    fun renderContentBlock(content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().background(Color.DarkGray, RoundedCornerShape(12.dp)).padding(16.dp)) { content() }
    }

    /**
     * Modifier order matters here: the first 4dp padding lies outside the tinted rounded
     * background, while the 8dp horizontal and 2dp vertical padding lie inside it.
     */
    @Composable
    fun renderTag(text: String) {
        Text(text, Modifier.padding(4.dp).background(Color(0x33F05C90), RoundedCornerShape(10.dp)).padding(horizontal = 8.dp, vertical = 2.dp))
    }

    companion object UserProfileLauncher {
        const val DEFAULT_INDEX = 0

        /**
         * Puts userId under the "ID" extra, which is the key the viewModel extension reads to
         * build the view model.
         */
        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, UserProfileActivity::class.java).putExtra("ID", userId))
        }

        /** For callers outside an activity task, such as the IM module. */
        fun start2(context: Context, userId: String) {
            context.startActivity(Intent(context, UserProfileActivity::class.java).putExtra("ID", userId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * Calls the module proxy's userCall with the view model's userId and branches on the
         * result code in its callback. The IM account id is read before the request, while the
         * nickname is read when the call is placed.
         */
        fun startVideoCall(activity: UserProfileActivity) {
            val peer = activity.viewModel.imAccountId
            // As VideoCallHelper: the call rings on 2000, a short balance (1004) offers a recharge, else the message
            NimUIKit.getModuleProxy().userCall(activity.viewModel.userId) {
                when (it.code) {
                    2000 -> AVChatKit.outgoingCall(activity, peer, activity.viewModel.nickname.value, AVChatType.VIDEO.value, 1)
                    1004 -> AlertHolder.INSTANCE.showBuZuDialog(activity)
                    else -> ToastUtils.show(activity, it.msg, Toast.LENGTH_SHORT)
                }
            }
        }

        /**
         * Each companion render overload runs the matching instance composable through restart,
         * passing the given Composer and change flags as the lambda's two arguments.
         */
        fun renderHeader(activity: UserProfileActivity, composer: Composer, changed: Int) =
            restart { activity.renderHeader() }(composer, changed)

        fun renderCallButton(activity: UserProfileActivity, composer: Composer, changed: Int) =
            restart { activity.renderCallButton() }(composer, changed)

        fun renderEditButton(activity: UserProfileActivity, callback: (Boolean) -> Unit, composer: Composer, changed: Int) =
            restart { activity.renderEditButton(callback) }(composer, changed)

        fun renderGradientButton(activity: UserProfileActivity, callback: (Boolean) -> Unit, composer: Composer, changed: Int) =
            restart { activity.renderGradientButton(callback) }(composer, changed)

        /**
         * content arrives as a (Composer, Int) function and is cast back with asComposable before
         * renderContentBlock receives it.
         */
        fun renderContentBlock(activity: UserProfileActivity, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
            restart { activity.renderContentBlock(asComposable(content)) }(composer, changed)

        fun renderTag(activity: UserProfileActivity, text: String, composer: Composer, changed: Int) =
            restart { activity.renderTag(text) }(composer, changed)

        fun renderText(activity: UserProfileActivity, text: String, composer: Composer, changed: Int) =
            restart { activity.renderText(text) }(composer, changed)

        /**
         * Pauses the shared player and returns the icon and animation to their idle look. The
         * pause fires the listener's play-when-ready and isPlaying callbacks, which call this
         * method again; that second pause changes nothing, so no further callbacks follow.
         */
        fun resetVoicePlayer(activity: UserProfileActivity, binding: LottieDurationBinding) {
            activity.voicePlayer.pause()
            binding.playIcon.setImageResource(R.drawable.voice_play)
            binding.lottieView.cancelAnimation()
        }
    }
}

/** A compiled composable lambda takes the composer and change flags as its two arguments. */
@Suppress("UNCHECKED_CAST")
private fun restart(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
private fun asComposable(content: (Composer, Int) -> Unit) = content as @Composable () -> Unit

/** The profile's view model, built once per activity for the user id in the "ID" extra. */
fun ComponentActivity.viewModel(creator: (String) -> UserProfileViewModel): Lazy<UserProfileViewModel> =
    ViewModelLazy(UserProfileViewModel::class, ViewModelStoreProvider(this), {
        // The factory runs only when the store has no instance yet. It ignores modelClass and
        // extras and always builds through creator with the "ID" extra, or an empty string when
        // the intent lacks one. The unchecked cast holds because the lazy is set to
        // UserProfileViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                creator(intent.getStringExtra("ID") ?: "") as T
        }
    })

/**
 * Header row: the back button sits on the left, and a weight-1 spacer pushes the refresh button to
 * the right end. A follow button follows only when notSelf is true.
 */
@Composable
fun UserProfileActivity.ProfileHeader(onBack: () -> Unit, onRefresh: () -> Unit, onFollow: suspend () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack, content = ProfileComposables.backArrowLambda)
        Box(Modifier.weight(1f))
        TextButton(onRefresh) { Text("微信") }
        if (viewModel.notSelf.value) {
            // onFollow is a suspend function, so the click launches it in the view model's scope
            // from CoroutineScopes; the label switches between two texts as followed changes.
            TextButton({ CoroutineScopes.scopeOf(viewModel).launch { onFollow() } }) { Text(if (viewModel.followed.value) "已关注" else "关注") }
        }
    }
}
