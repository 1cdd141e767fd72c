/*
 * One listener type serves two adapters. The public constructors fix which item goes with which
 * adapter, and onClick branches on the adapter's type.
 */
package app.list

import android.content.Intent
import android.view.View
import com.zentanex.social.bat.activity.BlockActivity
import com.zentanex.social.bat.activity.TopicActivity
import com.zentanex.social.bat.bean.BlockBean
import com.zentanex.social.bat.bean.SquareTopicBean

/** A tap on a list item: a blocklist row's "remove" takes the user off the blocklist; a topic opens its page. */
class BlockItemClick private constructor(private val adapter: Any, private val position: Int, private val item: Any) :
    View.OnClickListener {
    constructor(adapter: BlockAdapter, position: Int, block: BlockBean) : this(adapter as Any, position, block)
    constructor(adapter: TopicAdapter, position: Int, topic: SquareTopicBean.Topic) : this(adapter as Any, position, topic)

    override fun onClick(view: View?) {
        if (adapter is BlockAdapter) {
            // The block is removed from the shared BlockActivity.blockList and from the adapter's
            // list at the position captured at bind time. notifyDataSetChanged rebinds every row,
            // so each row gets a fresh position.
            BlockActivity.blockList.remove(item)
            adapter.blocks.removeAt(position)
            adapter.notifyDataSetChanged()
            // The optional listener is told only after both lists have changed.
            adapter.onBlockRemoveListener?.onRemoved()
        } else if (adapter is TopicAdapter) {
            val topic = item as SquareTopicBean.Topic
            // The topic page gets the icon from the adapter by position, and the topic's name and
            // num as its title and subtitle.
            adapter.context.startActivity(
                Intent(adapter.context, TopicActivity::class.java)
                    .putExtra("topic_icon", adapter.getTopicIcon(position))
                    .putExtra("topic_title", topic.name)
                    .putExtra("topic_subtitle", topic.num)
            )
        }
    }
}
