/*
 * Holds recorder state shared with the timer coroutines; status and seconds are backed by Compose
 * state, so composables reading them recompose when they change.
 */
package app.voicerecorder

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

class VoiceRecorderState() {

    /**
     * A plain field, so changing it triggers no recomposition.
     */
    var counter: Int = 0
    var recordingJob: Job? =null
    private val statusState = mutableStateOf(0)

    private val secondsState = mutableStateOf(0)

    var tag: String? = null

    var status: Int
        get() {
            return statusState.value
        }
        set(value) {
            statusState.value = value
        }

    var seconds: Int
        get() {
            return secondsState.value
        }
        set(value) {
            secondsState.value = value
        }
}
