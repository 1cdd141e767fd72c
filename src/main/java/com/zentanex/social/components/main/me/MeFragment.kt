/*
 * Fills the me tab in two passes: the header first shows the nickname and avatar cached in
 * UserSession, then a coroutine fetches the profile and, on success, writes the new values into
 * the session and redraws the header. The rows are built in code from ENTRIES, followed by a
 * check-in row that opens DailyCheckInView instead of an activity.
 */
package com.zentanex.social.components.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api.ApiProvider
import app.network.api.UserSession
import app.ui.home.DailyCheckInView
import com.bumptech.glide.Glide
import com.zentanex.social.activity.TelephoneActivity
import com.zentanex.social.activity.auth.AuthActivity
import com.zentanex.social.activity.invite.EditInviteCodeActivity
import com.zentanex.social.activity.invite.InviteActivity
import com.zentanex.social.bat.R
import com.zentanex.social.components.main.me.visitor.VisitorListActivity
import com.zentanex.social.components.profile.EditProfileActivity
import com.zentanex.social.components.setting.streamer.ShouruActivity
import com.zentanex.social.components.setting.streamer.StateActivity
import com.zentanex.social.components.statistics.StreamerStatisticsActivity
import kotlinx.coroutines.launch

/**
 * The main UI's me tab: the header from the user's info, then one row a screen of ENTRIES.
 */
class MeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_me, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = view.findViewById<LinearLayout>(R.id.me_entries)
        // Rows follow list order; each click starts its activity with a plain Intent and no
        // extras.
        for ((title, screen) in ENTRIES) {
            val row = layoutInflater.inflate(R.layout.item_me_entry, rows, false) as TextView
            row.text = title
            row.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
            rows.addView(row)
        }
        // Added after the loop, so the check-in row follows every ENTRIES row.
        val checkIn = layoutInflater.inflate(R.layout.item_me_entry, rows, false) as TextView
        checkIn.text = "每日签到"
        checkIn.setOnClickListener { DailyCheckInView.show(requireActivity()) }
        rows.addView(checkIn)
        val session = UserSession.getInstance()
        // The cached values give the header content at once, before the request below returns.
        showHeader(session.nickname, session.avatar, session.userId)
        // Scoped to the view's lifecycle, so destroying the view cancels the request and skips the
        // header update.
        viewLifecycleOwner.lifecycleScope.launch {
            // An exception, a missing or unsuccessful body, or null data all give null, and the
            // return leaves the cached header as it is.
            val user = try {
                ApiProvider.instance.api.getMyInfo(session.userId).body()?.takeIf { it.isSuccess }?.data
            } catch (e: Exception) {
                null
            } ?: return@launch
            // Saved into the session so the next cached header shows the fetched values.
            session.setNickname(user.nickname)
            session.setAvatar(user.avatar)
            showHeader(user.nickname, user.avatar, session.userId)
        }
    }

    private fun showHeader(nickname: String?, avatar: String?, userId: String) {
        // Does nothing when the fragment has no view.
        val view = view ?: return
        view.findViewById<TextView>(R.id.me_nickname).text = nickname
        view.findViewById<TextView>(R.id.me_user_id).text = "ID: $userId"
        // A null or empty avatar leaves the image view as it is; Glide.with(this) ties the load to
        // this fragment's lifecycle.
        if (!avatar.isNullOrEmpty()) Glide.with(this).load(avatar).into(view.findViewById<ImageView>(R.id.me_avatar))
    }

    companion object {
        /** The rows under the header: title and the screen it opens. */
        @JvmField
        val ENTRIES = listOf<Pair<String, Class<out Activity>>>(
            "编辑资料" to EditProfileActivity::class.java,
            "我的数据统计" to StreamerStatisticsActivity::class.java,
            "在线状态" to StateActivity::class.java,
            "我的收入" to ShouruActivity::class.java,
            "关注和粉丝" to FansActivity::class.java,
            "通话记录" to TelephoneActivity::class.java,
            "谁看过我" to VisitorListActivity::class.java,
            "邀请好友" to InviteActivity::class.java,
            "填写邀请码" to EditInviteCodeActivity::class.java,
            "认证中心" to AuthActivity::class.java,
        )
    }
}
