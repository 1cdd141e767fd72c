/*
 * Wires the two notice entries to click handlers that are given this fragment, runs a DispatchTask
 * when the views are set up, and places RecentContactsFragment into recent_container through
 * showRecentContacts.
 */
package app.mine

import android.view.View
import app.camera.DispatchTask
import click.ClickHandler
import com.luck.picture.lib.adapter.DispatchClickListener
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.zentanex.social.bat.R
import ui.fragment.BaseLayoutFragment

/** The messages tab: the notice entries, and the recent chats once the IM SDK has started. */
class RecentListFragment : BaseLayoutFragment() {
    /**
     * Set by showRecentContacts; once true, later calls return at once.
     */
    @JvmField
    var initialized = false

    override fun getLayoutId() = R.layout.bat_fragment_recent_list

    override fun initData() {
        requireView().findViewById<View>(R.id.system_msg).setOnClickListener(ClickHandler(this))
        requireView().findViewById<View>(R.id.activity_msg).setOnClickListener(DispatchClickListener(this))
    }

    override fun initViews() = DispatchTask(this).run()

    /** Puts the recent chats under the entries, once. */
    fun showRecentContacts() {
        // A second call would replace the contacts fragment with a new one, so it returns early.
        if (initialized) return
        initialized = true
        // commitAllowingStateLoss lets this run even after the host has saved its state, where
        // commit would throw.
        childFragmentManager.beginTransaction().replace(R.id.recent_container, RecentContactsFragment()).commitAllowingStateLoss()
    }
}
