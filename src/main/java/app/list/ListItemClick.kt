/*
 * Opens CommentDetailActivity with the post's author icon, name, upload time, text, and praise and
 * comment counts copied into the intent extras.
 */
package app.list

import android.content.Intent
import android.view.View
import com.zentanex.social.bat.activity.CommentDetailActivity
import com.zentanex.social.bat.bean.WhisperBean

/** A tap on a recommended post (kind 1) or on its comment count (kind 0): opens the post with its replies. */
class ListItemClick(private val adapter: SquareRecommendAdapter, private val whisper: WhisperBean.Whisper, kind: Int) :
    View.OnClickListener {
    /**
     * kind is only a constructor parameter and is not stored, so both kinds open the same screen
     * with the same extras.
     */
    override fun onClick(view: View?) {
        adapter.context.startActivity(
            Intent(adapter.context, CommentDetailActivity::class.java)
                .putExtra("user_icon", whisper.userIconUrl)
                .putExtra("user_name", whisper.userName)
                .putExtra("upload_time", whisper.upLoadTime)
                .putExtra("content_text", whisper.contentText)
                .putExtra("praise_num", whisper.praiseNum)
                .putExtra("comment_num", whisper.commentNum)
        )
    }
}
