/*
 * Ends recording bookkeeping by cancelling the seconds counter and setting status 2.
 */
package app.voicerecorder

class StopRecordingAction(private val state: VoiceRecorderState) : () -> Unit {
    override fun invoke() {
        state.recordingJob?.cancel()
        state.status = 2
    }
}
