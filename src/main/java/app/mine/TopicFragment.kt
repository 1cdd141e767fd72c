/*
 * Shows topics from the bundled asset squareTopic.json in a two-column staggered grid driven by
 * TopicAdapter. onViewCreated sets up the grid, reads the asset line by line, parses it with Gson
 * into SquareTopicBean and replaces the adapter's topic list with the result.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.zentanex.social.bat.R
import com.netease.nim.demo.R.id as DemoViewIds
import com.zentanex.social.bat.bean.SquareTopicBean
import app.list.TopicAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class TopicFragment : Fragment() {
    var adapter: TopicAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bat_fragment_square_topic,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two spans with VERTICAL orientation give two columns that scroll vertically, each item
        // keeping its own height.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view.findViewById<RecyclerView>(DemoViewIds.recycler_view).layoutManager = layoutManager
        // Stays null when there is no context, and then the apply block below is skipped.
        adapter = context?.let { TopicAdapter(it) }
        view.findViewById<RecyclerView>(DemoViewIds.recycler_view).adapter = adapter
        // 从 assets 读取话题列表
        var json: String? = null
        val ctx = context
        if (ctx != null) {
            val sb = StringBuilder()
            try {
                val assetManager = ctx.assets
                val stream = assetManager.open("squareTopic.json")

                val reader = BufferedReader(InputStreamReader(stream))
                reader.forEachLine {
                    sb.append(it)
                }
            } catch (e: IOException) {
                // A read failure leaves partial or empty text, and parsing still runs on it.
                e.printStackTrace()
            }
            json = sb.toString()
        }
        val list = Gson().fromJson(json,SquareTopicBean::class.java).topic
        // A missing "topic" list leaves the adapter empty.
        if (list != null) {
            adapter?.apply {
                // Clearing and then adding all items replaces the list rather than appending to
                // it, and notifyDataSetChanged redraws every row.
                topics.clear()
                topics.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
