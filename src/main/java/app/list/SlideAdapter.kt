/*
 * Binds shells into slide cards showing avatar, name, signature, an info line and a like icon.
 * Tapping the card hands an ObjectRef wrapping the shell to ActionClickListener. context is
 * nullable, so drawable lookups yield null when it is missing.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentenex.iris.common.api.data.Shell
import com.zentanex.social.bat.R
import app.kit.AppUtils2
import ui.action.ActionClickListener
import java.util.ArrayList

class SlideAdapter(val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val shells = ArrayList<Shell>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SlideViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bat_item_home_slide, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as SlideViewHolder) {
        var shell = shells[position]

        AppUtils2.loadRoundedImage(context, shell.touxiang, 20, icon)

        name.text = shell.name
        sign.text = shell.autograph

        val km = "${(3..66).random()}km" // fake distance
        // Each part is joined with a dot, such as 12km.X.Y when constellation is X and hobby is Y.
        info.text = "$km.${shell.constellation}.${shell.hobby}"

        // The liked icon is shown only for a shell whose id is "-1"; every other id starts
        // unliked.
        val isLiked = shell.id == "-1"
        // With a null context the null-checked calls give null, and setImageDrawable then clears
        // the icon.
        like.setImageDrawable(context?.resources?.getDrawable(
            if (isLiked) R.drawable.bat_slide_like else R.drawable.bat_slide_unlike
        ))

        // Tapping only swaps the icon; nothing updates shell, so the next bind recomputes the
        // state from id and drops the change.
        like.setOnClickListener {
            like.setImageDrawable(context?.resources?.getDrawable(R.drawable.bat_slide_like))
        }
        // ObjectRef is a mutable holder; the listener receives a new holder whose element is this
        // row's shell.
        itemView.setOnClickListener(ActionClickListener(this@SlideAdapter, kotlin.jvm.internal.Ref.ObjectRef<Shell>().apply { element = shell }))
    }

    override fun getItemCount() = shells.size

    inner class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.user_icon)
        val name: TextView = itemView.findViewById(com.netease.nim.demo.R.id.user_name)
        val info: TextView = itemView.findViewById(R.id.user_info)
        val sign: TextView = itemView.findViewById(R.id.user_sign)
        val like: ImageView = itemView.findViewById(R.id.like)
    }
}
