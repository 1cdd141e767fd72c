package app.voicerecorder

import kotlinx.coroutines.delay

/**
 * Counts seconds from 0 up to 20, then sets the status to 2
 */
suspend fun countDown(state: VoiceRecorderState) {
    state.seconds = 0

    // Takes about 20 seconds. If the coroutine is cancelled during delay, the status is never set
    // to 2.
    while(state.seconds < 20) {
        delay(1000L)
        state.seconds = state.seconds + 1
    }
    //end recording when we reach the time limit
    state.status = 2
}
