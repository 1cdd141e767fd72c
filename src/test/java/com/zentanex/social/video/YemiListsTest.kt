/*
 * Checks two list screens backed by the local YemiDatabase: the blacklist, which shows stored
 * users, and the hobby list, which is filled from the server's tags for the session user. Every
 * database call runs on a short-lived thread that is joined at once, which keeps it off the main
 * thread. row lays out the screen's first RecyclerView until a row containing a given text
 * appears. stored then reads back a single integer to confirm what a tap wrote.
 */
package com.zentanex.social.video

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.local.YemiUser
import app.network.TestApi
import app.network.api.UserSession
import com.zentanex.social.video.block.YemiBlackListActivity
import com.zentanex.social.video.hobby.YemiHobbyActivity
import com.zentanex.social.video.persistence.YemiDatabase
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class YemiListsTest {
    private val db = YemiDatabase.instance(ApplicationProvider.getApplicationContext<Application>())

    /** The local store is shared by the test classes: each of these starts and leaves it empty. */
    @After
    fun emptyTheStore() = thread { db.clearAllTables() }.join()

    /**
     * Runs the one-parameter query and returns the first column of the first row, or -1 when no
     * row matches, so a wait on it keeps polling until the write lands.
     */
    private fun stored(sql: String, key: String): Int {
        var value = -1
        thread { db.query(sql, arrayOf(key)).use { if (it.moveToFirst()) value = it.getInt(0) } }.join()
        return value
    }

    /** The list of a screen, laid out, once it has a row whose text is [name]. */
    private fun row(screen: Activity, name: String): View {
        val list = find(screen.window.decorView)!!
        var row: View? = null
        TestApi.await {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // Layout is redone on every poll, because rows bound after the data arrives exist only
            // once laid out. The first child whose text views include name is taken.
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).contains(name) }
            row != null
        }
        return row!!
    }

    @Test
    fun theBlacklistsButtonUnblocksTheStoredUser() {
        // The user is inserted straight into the local store. The row's third child is tapped as
        // the unblock control, and the wait checks that user 9's blocked column reads 0.
        thread { db.userDao().insertUser(YemiUser("9", "yx9", "阿黑", 0, 25, "", "", "", 0, 1)) }.join()
        val row = row(Robolectric.buildActivity(YemiBlackListActivity::class.java).setup().get(), "阿黑") as ViewGroup
        row.getChildAt(2).performClick()
        TestApi.await { stored("SELECT blocked FROM user WHERE user_id = ?", "9") == 0 }
    }

    @Test
    fun hobbiesComeFromTheServersTagsAndATapChecksOne() {
        val server = TestApi.start()
        UserSession.getInstance().setUserId(server.store.addUser()["id"]!!)
        // The rows come from the server's tags, so a server and a session user are needed even
        // though the result is checked in the local hobby table.
        val row = row(Robolectric.buildActivity(YemiHobbyActivity::class.java).setup().get(), "旅行") as ViewGroup
        row.getChildAt(0).performClick()
        TestApi.await { stored("SELECT checked FROM hobby WHERE name = ?", "旅行") == 1 }
    }

    /**
     * Collects the text of every TextView under a view, depth-first in child order. Leaves that
     * are not TextViews add nothing.
     */
    private fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Returns the first RecyclerView found depth-first, the view itself included, or null when
     * there is none.
     */
    private fun find(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
