/*
 * The user goes into BlockActivity's static blockList, which every screen in the process shares.
 * The menu dialog is dismissed before finish so that its window closes with the page.
 */
package app.block

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.zentanex.social.bat.activity.BlockActivity
import com.zentanex.social.bat.activity.UserHomePageActivity
import com.zentanex.social.bat.bean.BlockBean

/** "Block" in a user page's menu: puts the user on the blocklist and leaves the page. */
class BlockClickListener(private val activity: UserHomePageActivity, private val block: BlockBean, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        BlockActivity.blockList.add(block)
        dialog.dismiss()
        Toast.makeText(activity, "已加入黑名单", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
