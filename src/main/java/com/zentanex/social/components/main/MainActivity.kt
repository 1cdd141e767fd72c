package com.zentanex.social.components.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity
import com.zentanex.social.components.main.me.MeFragment

/**
 * Host of the main UI: one fragment a bottom tab.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<BottomNavigationView>(R.id.main_tabs)
        TABS.forEachIndexed { i, tab -> tabs.menu.add(0, i, i, tab.first).setIcon(R.drawable.bat_mine_tab_unselect_icon) }
        tabs.setOnItemSelectedListener { showTab(it.itemId); true }
        if (savedInstanceState == null) showTab(0)
    }

    fun showTab(index: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, TABS[index].second(), "tab$index")
            .commit()
    }

    companion object {
        /** The tabs in order: title and fragment (discover, nearby and messages come before me). */
        @JvmField
        val TABS: List<Pair<String, () -> Fragment>> = listOf(
            "我的" to ::MeFragment,
        )

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            val host = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent?.extras?.let(host::putExtras)
            context.startActivity(host)
        }
    }
}
