/*
 * Checks CityListViewModel against a user row in the local database: the list shows the user plus
 * a state row, and toggling follow writes the change back to the row.
 */
package app.follow

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.local.YemiUser
import app.network.TestApi
import com.zentanex.social.video.persistence.YemiDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recycler.StateViewModel
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FollowListTest {
    @Test
    fun listsTheStoredUsersAndUnfollowingWritesTheRow() {
        val db = YemiDatabase.instance(ApplicationProvider.getApplicationContext<Application>())
        // Database work runs on a separate thread and is joined before the test goes on.
        thread { db.userDao().insertUser(YemiUser("7", "yx7", "小雨", 0, 22, "", "你好", "", 1, 0)) }.join()

        val model = CityListViewModel()
        TestApi.await { model.items.size == 2 }
        val item = model.items[0] as FollowItem
        // The stored age of 22 is shown with its suffix.
        assertEquals("22岁", item.ageText)
        assertTrue((model.items[1] as StateViewModel).isBtnVisible.get())

        // Invoking the coroutine unfollows the user; the row's follow column is then read back as
        // 0.
        thread { ToggleFollowCoroutine(item)() }.join()
        assertFalse(item.isFollowed.get())
        var follow = -1
        thread { db.query("SELECT follow FROM user WHERE user_id = ?", arrayOf("7")).use { it.moveToFirst(); follow = it.getInt(0) } }.join()
        assertEquals(0, follow)
    }
}
