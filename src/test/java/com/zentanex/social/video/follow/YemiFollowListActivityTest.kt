/*
 * Follows a tap on the follow list through to the profile it opens. A user is inserted into the
 * local database, and the list is laid out until it has two children. The first child's click must
 * start UserProfileActivity with a Shell extra carrying the stored id, name, sex and age. That
 * same intent then launches the profile, whose text must show them.
 */
package com.zentanex.social.video.follow

import android.app.Application
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.local.YemiUser
import app.network.TestApi
import com.fentenex.iris.common.api.data.Shell
import com.zentanex.social.video.main.user.UserProfileActivity
import com.zentanex.social.video.persistence.YemiDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class YemiFollowListActivityTest {
    @Test
    fun aFollowedUserOpensTheirPageShowingThem() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        thread { YemiDatabase.instance(context).userDao().insertUser(YemiUser("7", "yx7", "小雨", 0, 22, "", "你好", "", 1, 0)) }.join()
        val controller = Robolectric.buildActivity(YemiFollowListActivity::class.java).setup()
        val list = find(controller.get().window.decorView)!!
        // Layout is redone on each poll, because children appear only after the data is bound and
        // laid out.
        TestApi.await { list.layout(0, 0, 1080, 1920); list.childCount == 2 }
        list.getChildAt(0).performClick()
        val page = shadowOf(controller.get()).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, page.component!!.className)
        val shell = page.getSerializableExtra("SHELL") as Shell
        // The Shell must carry the id, name and age as text and the sex as 女.
        assertEquals(listOf("7", "小雨", "女", "22"), listOf(shell.id, shell.name, shell.sex, shell.age))
        val shown = Robolectric.buildActivity(UserProfileActivity::class.java, page).setup().get()
        // The captured intent itself launches the profile, so the page shows exactly what the list
        // passed: the name, then sex and age joined by ·, each on its own line.
        TestApi.await { start.Screens.text(shown.window.decorView).contains("小雨\n女 · 22岁\n") }
    }

    private fun find(view: android.view.View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
