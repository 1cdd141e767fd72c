/*
 * Shows the recommendation feed as a vertical SquareRecommendAdapter list, filled from the bundled
 * asset squareRecommend.json. onViewCreated registers with the default EventBus, binds the list,
 * reads the asset line by line, parses it with Gson into WhisperBean and replaces the adapter's
 * contents. After that, EventBus messages with code 1000 prepend a whisper to the list until
 * onDestroy unregisters.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zentanex.social.bat.R
import com.netease.nim.demo.R.id as DemoViewIds
import com.aliyun.player.R.id as AliyunViewIds
import com.zentanex.social.bat.bean.WhisperBean
import com.luck.picture.lib.adapter.DispatchClickListener
import app.list.SquareRecommendAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.EventMessage

class RecommendFragment : Fragment() {
    private var adapter: SquareRecommendAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bat_fragment_square_recommend,container,false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check avoids the exception EventBus throws on a double registration
        // when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Clicks on the add button go to a DispatchClickListener built around this fragment.
        view.findViewById<ImageView>(AliyunViewIds.add).setOnClickListener(DispatchClickListener(this))
        view.findViewById<RecyclerView>(DemoViewIds.recycler_view).layoutManager = LinearLayoutManager(context)
        // Stays null when there is no context; the later adapter?. calls then do nothing.
        adapter = context?.let { SquareRecommendAdapter(it) }
        view.findViewById<RecyclerView>(DemoViewIds.recycler_view).adapter = adapter

        // 从 assets 读取推荐列表
        var json: String? = null
        val ctx = context
        if (ctx != null) {
            // Lines are appended without separators, so newlines are dropped, which changes
            // nothing for JSON.
            val sb = StringBuilder()
            try {
                val assetManager = ctx.assets
                val stream = assetManager.open("squareRecommend.json")

                val reader = BufferedReader(InputStreamReader(stream))
                reader.forEachLine {
                    sb.append(it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            json = sb.toString()
        }
        val whisper = Gson().fromJson(json,WhisperBean::class.java).whisper
        // A missing "whisper" list leaves the adapter as it was.
        if (whisper != null) {
            adapter?.replaceAll(whisper)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(result: EventMessage) {
        when (result.code) {
            1000 -> {
                val topic = result.obj
                // Same handling as in MineFragment: obj must be a WhisperBean.Whisper, which is
                // inserted at the top of the list.
                adapter?.prepend(topic as WhisperBean.Whisper)
            }
        }
    }

    companion object {
        const val INITIAL = 0
    }
}
