/*
 * Builds a Compose voice recorder that records microphone audio to one cached m4a file, plays it
 * back with ExoPlayer and hands the path and length to a save callback. VoiceRecorder creates the
 * MediaRecorder and player and releases them on disposal. It publishes them, with the recorder
 * state, through composition locals that VoiceRecorderScreen reads, so the screen must run inside
 * VoiceRecorder. The state's status drives the screen: 0 idle, 1 recording, 2 recorded, 3 playing.
 * The central button moves through this cycle, startRecording configures the recorder and starts a
 * one-second counter coroutine, and a player listener returns status 3 to 2 when playback ends.
 */
package app.voicerecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.ui.theme.AppTypography
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.zentanex.social.bat.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each default factory throws, so reading one of these outside a matching CompositionLocalProvider
 * fails at once.
 */
val recorderLocal = compositionLocalOf<MediaRecorder>(defaultFactory = NoRecorderProvider)
val playerLocal = compositionLocalOf<ExoPlayer>(defaultFactory = NoPlayerProvider)
val recorderStateLocal = compositionLocalOf<VoiceRecorderState>(defaultFactory = NoRecorderStateProvider)

/**
 * Shows an icon with a label below it, and the whole column is clickable with no ripple; composed
 * lets remember hold the interaction source inside the modifier.
 */
@Composable
fun ActionButton(@DrawableRes icon: Int, text: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = icon), contentDescription = null)
        Text(
            text = text,
            modifier = Modifier.padding(top = 30.dp),
            fontWeight = FontWeight.W600,
            style = AppTypography.label
        )
    }
}

/**
 * remember keeps one MediaRecorder and one ExoPlayer across recompositions, and the default state
 * comes from rememberRecorderState.
 */
@Composable
fun VoiceRecorder(
    recorderState: VoiceRecorderState = rememberRecorderState(),
    save: (tag: String, counter: Int) -> Unit
) {
    val recorder = remember { MediaRecorder() }
    val currentContext = LocalContext.current
    val player = remember { ExoPlayer.Builder(currentContext).build() }
    // Keyed on a constant null, so this effect is set up once, and both objects are released only
    // when VoiceRecorder leaves the composition.
    DisposableEffect(null) {
        onDispose {
            recorder.release()
            player.release()
        }
    }

    CompositionLocalProvider(
        recorderLocal provides recorder,
        playerLocal provides player,
        recorderStateLocal provides recorderState
    ) {
        VoiceRecorderScreen(save = save)
    }
}

@Composable
fun VoiceRecorderScreen(save: (tag: String, counter: Int) -> Unit) {
    val currentContext = LocalContext.current
    val recorder = recorderLocal.current
    val player = playerLocal.current
    val recorderState = recorderStateLocal.current
    // This scope is tied to the screen's composition, so the seconds counter launched in it is
    // cancelled when the screen goes away.
    val scope = rememberCoroutineScope()
    // Keyed on player and state, so a new listener replaces the old one if either changes;
    // removing it on dispose stops a discarded screen from changing the state.
    DisposableEffect(player, recorderState) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only playback started from this screen (status 3) is sent back to status 2 when
                // it reaches the end.
                if (playbackState == Player.STATE_ENDED && recorderState.status == 3) {
                    recorderState.status = 2
                }
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // A denied permission does nothing, and a grant starts recording straight away, the same as
    // the already-granted path.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            if (it) {
                startRecording(
                    recorder = recorder,
                    currentContext = currentContext,
                    recorderState,
                    scope
                )
            }
        }
    Column {
        // While recording, the counter climbs each second; during playback it stays at the
        // recorded length because the counter job was cancelled on stop.
        if (recorderState.status == 1 || recorderState.status == 3) {
            Text(
                text = "${recorderState.seconds}s",
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .align(Alignment.CenterHorizontally),
                style = AppTypography.body
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 120.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            // Re-record appears once a recording exists (status 2 or 3).
            if (recorderState.status >= 2) {
                ActionButton(icon = R.drawable.recorder_again, text = "重录", onClick = {
                    if (player.isPlaying) {
                        recorderState.recordingJob?.cancel()
                        player.stop()
                    }
                    startRecording(recorder, currentContext, recorderState, scope)
                })
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(modifier = Modifier.size(116.dp), contentAlignment = Alignment.Center) {
                    // The backdrop grows slightly while recording
                    val scale by animateFloatAsState(if (recorderState.status == 1) 1.1f else 1f)
                    Box(
                        modifier = Modifier
                            .size(90.dp)
                            .scale(scale)
                            .background(Color(0xFFFFC8DB), RoundedCornerShape(50))
                    )
                    // The icon follows the status: start, stop, play or pause.
                    Image(
                        painter = painterResource(
                            id = when (recorderState.status) {
                                0 -> R.drawable.recorder_init
                                1 -> R.drawable.recorder_stop
                                2 -> R.drawable.recorder_play
                                3 -> R.drawable.recorder_pause
                                else -> 0
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Each status has one action: 0 checks the microphone permission,
                                // 1 stops recording, 2 starts playback and 3 stops it.
                                when (recorderState.status) {
                                    0 -> if (ContextCompat.checkSelfPermission(
                                            currentContext,
                                            Manifest.permission.RECORD_AUDIO
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        startRecording(recorder, currentContext, recorderState, scope)
                                    } else {
                                        launcher.launch(Manifest.permission.RECORD_AUDIO)
                                    }
                                    1 -> {
                                        try {
                                            // stop can throw a RuntimeException; it is caught and
                                            // logged so the counter is still stopped and the
                                            // status still moves to 2.
                                            recorder.stop()
                                        } catch (e: RuntimeException) {
                                            e.printStackTrace()
                                        }
                                        StopRecordingAction(recorderState).invoke()
                                    }
                                    // Plays the file at the path stored by startRecording; with no
                                    // path set, nothing happens and the status stays 2.
                                    2 -> recorderState.tag?.let {
                                        player.setMediaItem(MediaItem.fromUri(it))
                                        player.prepare()
                                        player.play()
                                        recorderState.status = 3
                                    }
                                    3 -> {
                                        // stop ends in the idle state, not the ended state, so the
                                        // listener does not fire and the status is set here
                                        // instead.
                                        player.stop()
                                        recorderState.status = 2
                                    }
                                }
                            }
                        }
                    )
                }
                // During playback (status 3) the label is empty.
                Text(
                    text = when (recorderState.status) {
                        0 -> "点击开始录音"
                        1 -> "录制中"
                        2 -> "试听"
                        else -> ""
                    },
                    modifier = Modifier.padding(top = 12.dp),
                    style = AppTypography.body
                )
            }

            // Save appears alongside re-record once the status is 2 or 3.
            if (recorderState.status >= 2) {
                // Saving passes the recorded file path and its length in seconds. Status is left
                // unchanged, so the screen stays as it is.
                ActionButton(icon = R.drawable.recorder_done, text = "保存", onClick = {
                    recorderState.tag?.let { save(it, recorderState.seconds) }
                })
            }
        }
    }
}


/**
 * Records each new take into the same file, so a take replaces the one before it. The old file is
 * removed and the folder created before the recorder is pointed at the path.
 */
private fun startRecording(
    recorder: MediaRecorder,
    currentContext: Context,
    recorderState: VoiceRecorderState,
    scope: CoroutineScope,
) {
    val folder =
        "${currentContext.cacheDir.absolutePath}/MediaRecorder"

    val file = "$folder/voice.m4a"
    val localFile = File(file)
    if (localFile.exists()) {
        localFile.delete()
    }
    val localFolder = File(folder)
    if (!localFolder.exists()) {
        localFolder.mkdirs()
    }

    // The path is stored before prepare, so tag is set even if starting fails.
    recorderState.tag = file
    // reset returns the recorder to its initial state so it can be configured again after an
    // earlier take; MediaRecorder needs the source set before the output format, and the format
    // before the output file and encoder.
    recorder.reset()
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
    recorder.setOutputFile(file)
    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
    // 16 * 44100 gives 705,600 bits per second, with 44,100 Hz sampling set on the next line.
    recorder.setAudioEncodingBitRate(16 * 44100)
    recorder.setAudioSamplingRate(44100)
    // Either a failed prepare or a failed start clears this flag; start is still attempted after a
    // failed prepare, and its IllegalStateException is caught too.
    var canStart = true
    try {
        recorder.prepare()
    } catch (e: IOException) {
        e.printStackTrace()
        canStart = false
    }
    try {
        recorder.start()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
        canStart = false
    }

    if (canStart) {
        // Any earlier counter is cancelled so only one runs, and seconds restarts at 0.
        recorderState.recordingJob?.cancel()
        recorderState.seconds = 0
        recorderState.recordingJob = scope.launch {
            // Counts whole seconds until it is cancelled by stop, re-record or the scope ending;
            // after 3.5 s of recording, seconds reads 3.
            while (true) {
                delay(1000)
                recorderState.seconds++
            }
        }
        recorderState.status = 1
    } else {
        // On failure the recorder is reset to its initial state and the status is left as it was.
        recorder.reset()
    }
}


/**
 * remember keeps one VoiceRecorderState for this call site across recompositions.
 */
@Composable
fun rememberRecorderState() = remember {
    VoiceRecorderState()
}
