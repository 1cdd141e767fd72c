package app.voicerecorder

import kotlinx.coroutines.delay

/**
 * Counts seconds from 20 down to 0, then resets the counter and sets the status to 2
 */
suspend fun countUp(state: VoiceRecorderState) {
    state.seconds = 20

    // Ticks once per second for about 20 seconds, with seconds ending at 0 before counter and
    // status change.
    while (state.seconds > 0) {
        delay(1000L)
        state.seconds = state.seconds - 1
    }
    //reset counter
    state.counter= 20
    state.status = 2
}
