/*
 * Default for recorderStateLocal that fails when no state was provided.
 */
package app.voicerecorder

object NoRecorderStateProvider : () -> VoiceRecorderState {
    override fun invoke(): VoiceRecorderState {
        error("No VoiceRecorderState found!")
    }
}
