/*
 * Holds the voice-verification state for data binding. updateStatus turns a review status into a
 * status label, button flags and the play icon. The click listener toggles the same icon to track
 * playback, and voiceFile is uploaded on save only when changed is set.
 */
package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zentanex.social.bat.R

class VoiceVerifyState {
    private val statusText = ObservableField<String>()
    private val showResubmit = ObservableBoolean()
    private val showHint = ObservableBoolean()
    /**
     * The icon starts as the play icon, and the click listener reads this value to decide whether
     * to play or to stop.
     */
    private val voiceIcon = ObservableInt(R.drawable.voice)
    private val showRecord = ObservableBoolean()
    fun getStatusText() = statusText
    fun getVoiceIcon() = voiceIcon
    fun getShowResubmit() = showResubmit
    fun getShowRecord() = showRecord
    fun getShowHint() = showHint
    var isRecording = false
        private set
    var status = 0
        private set
    var reason = ""
    /** The newly recorded file, sent on save only when changed is set. */
    var voiceFile: String? = null
    var changed = false

    /**
     * Every flag is cleared first, so after each call only the flags set by the matching branch
     * are on. For any status outside 0 to 3, only the flags are cleared and the status label stays
     * as it was.
     */
    fun updateStatus(reason: String?, status: Int, isRecording: Boolean) {
        this.status = status
        this.isRecording = isRecording
        showResubmit.set(false)
        showHint.set(false)
        showRecord.set(false)
        // 0: 未录制, 1: 可播放, 2: 审核中, 3: 审核未通过
        when (status) {
            2 -> {
                statusText.set("审核中")
                showResubmit.set(true)
            }
            3 -> {
                statusText.set("审核未通过")
                showResubmit.set(true)
            }
            0 -> {
                statusText.set("去录制")
                showResubmit.set(true)
            }
            1 -> {
                // Status 1 does not set a label, so the previous status text remains in the field,
                // and the icon is reset to play so a stale pause icon does not persist.
                showRecord.set(true)
                // This checks the parameter, not the stored field. For example, a call with status
                // 1 and reason "x" shows the hint.
                showHint.set(reason.isNullOrEmpty().not())
                voiceIcon.set(R.drawable.voice)
            }
        }
        // The reason is stored last, with null saved as an empty string, so the field is never
        // null.
        this.reason = reason ?: ""
    }
}
