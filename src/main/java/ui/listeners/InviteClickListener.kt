/*
 * One click listener serves three invite-screen controls, chosen by mode: copying the invite code,
 * switching to tab 2, or putting the screen's share link on the clipboard as plain text and then
 * confirming with a dialog.
 */
package ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.zentanex.social.activity.invite.InviteActivity

class InviteClickListener(
    val activity: InviteActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // mode picks the action; any mode other than 0 or 1 copies the share link
        when (mode) {
            0 -> {
                activity.copyInviteCode()
            }
            1 -> {
                activity.selectTab(2)
            }
            else -> {
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is null, so only the text is used when it is pasted.
                val clip: ClipData = ClipData.newPlainText(null, activity.shareUrl.toString())
                clipboard.setPrimaryClip(clip)
                activity.showCopySuccessDialog()
            }
        }
    }


}
