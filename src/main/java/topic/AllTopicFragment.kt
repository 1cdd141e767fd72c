/*
 * Lists posts parsed from a bundled JSON asset in a RecyclerView. onViewCreated wires the adapter
 * first, then reads the asset, passes the posts through the overridable select hook and hands the
 * result to the adapter in one replaceAll, so subclasses change only the ordering.
 */
package topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.SquareRecommendAdapter
import com.google.gson.Gson
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.WhisperBean
import java.io.InputStreamReader

/** A topic's posts, read from the bundled squareRecommend.json, newest first as stored. */
open class AllTopicFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bat_fragment_square_topic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SquareRecommendAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // use closes the reader even if parsing throws; a missing whisper array parses as null.
        val posts = InputStreamReader(requireContext().assets.open("squareRecommend.json")).use {
            Gson().fromJson(it, WhisperBean::class.java).whisper
        }
        // A null list becomes an empty one, so select and the adapter never receive null.
        adapter.replaceAll(select(posts ?: ArrayList()))
    }

    /**
     * The base list is returned unchanged; FineTopicFragment overrides this to reorder it.
     */
    protected open fun select(posts: ArrayList<WhisperBean.Whisper>) = posts
}
