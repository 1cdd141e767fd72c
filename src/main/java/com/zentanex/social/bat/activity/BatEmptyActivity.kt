/*
 * Placeholder screen whose title and message both come from intent extras: IntentLauncher.start
 * packs the two strings under "title" and "tips" and launches it, and the activity reads them back
 * into the title bar and empty_text.
 */
package com.zentanex.social.bat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zentanex.social.bat.R
import com.zentanex.social.base.BaseTitleActivity

class BatEmptyActivity : BaseTitleActivity() {

    companion object {

        const val DEFAULT_REQUEST = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tips = intent.getStringExtra("tips")
        this.findViewById<TextView>(R.id.empty_text).text = tips
    }

    override fun getTitleText(): String? {
        // toString on a missing extra yields the text "null", not a null value.
        return intent.getStringExtra("title").toString()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bat_empty_page
    }

    object IntentLauncher {
        @JvmStatic
        fun start(context: Context?, title: String?, tips: String?) {
            val intent = Intent(context, BatEmptyActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("tips", tips)
            // With a null context nothing is launched.
            context?.startActivity(intent)
        }
    }
}
