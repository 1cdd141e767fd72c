/*
 * Inflates bat_empty_page and sets empty_text to the "empty_tips" string argument. With no
 * arguments or no such key, the text is set to null and shows as empty.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zentanex.social.bat.R

/** A page with nothing to list: shows the "empty_tips" argument. */
class EmptyTipsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bat_empty_page, container, false).apply {
            findViewById<TextView>(R.id.empty_text).text = arguments?.getString("empty_tips")
        }
}
