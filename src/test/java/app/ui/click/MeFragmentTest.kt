/*
 * Hosts MeFragment in a bare FragmentActivity and checks that each row of its view starts the
 * expected activity, then that its logout event sets the parent view model's refresh flag.
 */
package app.ui.click

import androidx.fragment.app.FragmentActivity
import com.fentenex.iris.common.components.browser.BrowserActivity
import com.zentanex.social.bat.R
import com.zentanex.social.video.block.YemiBlackListActivity
import com.zentanex.social.video.follow.YemiFollowListActivity
import com.zentanex.social.video.hobby.YemiHobbyActivity
import com.zentanex.social.video.main.me.profile.PhotosActivity
import com.zentanex.social.video.main.me.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    @Test
    fun eachRowOpensItsScreenAndClosingTheAccountAsksTheHostToRefresh() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MeFragment()
        // commitNow attaches the fragment synchronously, so requireView already has a view on the
        // next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rows = mapOf(R.id.ll_follow to YemiFollowListActivity::class.java, R.id.ll_hobby to YemiHobbyActivity::class.java,
            R.id.cv_avatar to PhotosActivity::class.java, R.id.ll_blacklist to YemiBlackListActivity::class.java,
            R.id.ll_setting to SettingsActivity::class.java, R.id.ll_user_agreement to BrowserActivity::class.java,
            R.id.ll_privacy to BrowserActivity::class.java)
        for ((row, screen) in rows) {
            fragment.requireView().findViewById<android.view.View>(row).performClick()
            // nextStartedActivity consumes the intent, so each pass sees only the start caused by
            // its own click; both legal rows map to BrowserActivity.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Setting logoutEvent directly triggers what the fragment observes without any account
        // request, and refresh must then read true.
        fragment.viewModel.logoutEvent.value = true
        assertEquals(true, fragment.parentViewModel.refresh.value)
    }
}
