/*
 * Lists shells as cards that start hidden behind a default panel. Tapping open swaps in the real
 * content with avatar, name and a distance, and the view-home-page button passes the adapter and
 * shell to ActionClickListener. The revealed state lives only in the views, so each bind resets
 * it. Callers fill shells and notify the adapter themselves.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentenex.iris.common.api.data.Shell
import com.zentanex.social.bat.R
import ui.action.ActionClickListener
import app.kit.AppUtils2
import java.util.ArrayList

class OpenLookAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val shells = ArrayList<Shell>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OpenLookViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bat_item_home_open_look, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as OpenLookViewHolder) {
        val shell = shells[position]

        // Reset on every bind because a recycled holder may still show content revealed for
        // another row.
        defaultContent.visibility = View.VISIBLE
        realContent.visibility = View.GONE

        // The corner radius of 10 is passed as is, with no dp conversion, unlike WhisperAdapter.
        AppUtils2.loadRoundedImage(context, shell.touxiang, 10, userIcon)

        userName.text = shell.name
        // The range 3..66 is inclusive and drawn again on each bind, so the number changes when
        // the row scrolls back into view.
        userDistance.text = "${(3..66).random()} km" // fake distance

        // The reveal is not recorded in shells, so scrolling away and back hides the content
        // again.
        open.setOnClickListener {
            defaultContent.visibility = View.GONE
            realContent.visibility = View.VISIBLE
        }
        viewHomePage.setOnClickListener(ActionClickListener(this@OpenLookAdapter, shell))
    }

    override fun getItemCount() = shells.size

    inner class OpenLookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val defaultContent: LinearLayout = itemView.findViewById(R.id.default_content)
        val open: TextView = itemView.findViewById(R.id.open)
        val realContent: RelativeLayout = itemView.findViewById(R.id.real_content)
        val userIcon: ImageView = itemView.findViewById(R.id.user_icon)
        val userName: TextView = itemView.findViewById(com.netease.nim.demo.R.id.user_name)
        val userDistance: TextView = itemView.findViewById(R.id.user_distance)
        val viewHomePage: TextView = itemView.findViewById(R.id.view_home_page)
    }
}
