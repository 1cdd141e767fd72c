/*
 * Reorders the posts by praise count, highest first; a non-numeric count ranks as 0.
 */
package topic

import com.zentanex.social.bat.bean.WhisperBean

/** The topic's featured posts: the same posts, most praised first. */
class FineTopicFragment : AllTopicFragment() {
    override fun select(posts: ArrayList<WhisperBean.Whisper>) =
        ArrayList(posts.sortedByDescending { it.praiseNum.toIntOrNull() ?: 0 })
}
