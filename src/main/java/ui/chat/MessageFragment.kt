/*
 * Fragment that inflates the chat list layout, binds its two message text views by id and attaches
 * click handlers once the view exists. onCreateView must run before onViewCreated, since the
 * lateinit binding is assigned only there, after both lookups succeed.
 */
package ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.RowBinding
import click.ClickHandler
import com.luck.picture.lib.f_2
import com.zentanex.social.bat.R

/**
 * 消息界面
 */
class MessageFragment : Fragment() {

    companion object {
        val defaultType: Int = 0;
    }

    /**
     * Assigned in onCreateView only when both text views are found; reading it before then throws,
     * since it is lateinit.
     */
    private lateinit var binding: RowBinding

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
        ): View {
        val layoutInflater: LayoutInflater = layoutInflater
        // Inflates with the fragment's own layoutInflater; with attachToRoot false the container
        // only supplies layout parameters.
        val view: View = layoutInflater.inflate(R.layout.yemi_fragment_chat_list, group, false)

        val i: Int = R.id.tv_activity_msg
        // The required ids are checked in turn, the activity message view first; a missing view
        // throws NullPointerException that names its resource.
        val invoke: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.tv_activity_msg)
        if (invoke != null) {
            val id = R.id.tv_system_ms
            val invoke2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_system_ms)
            if (invoke2 != null) {
                // The root is cast to LinearLayout, so a layout with another root type would throw
                // here.
                binding = RowBinding(view as LinearLayout, invoke, invoke2)
                return view
            } else {
                val str = "Missing required view with ID: "
                val resourceName = view.getResources().getResourceName(id)
                throw NullPointerException(str.plus(resourceName))
            }
        } else {
            val str2 = "Missing required view with ID: "
            val resourceName2 = view.getResources().getResourceName(i)
            throw NullPointerException(str2.plus(resourceName2))
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Listeners are attached here because the binding only exists after onCreateView has
        // returned.
        binding.subtitleText.setOnClickListener(ClickHandler(this))
        binding.titleText.setOnClickListener(f_2(this))
    }
}
