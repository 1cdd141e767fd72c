/*
 * Comment detail screen: header fields (avatar, name, time, text, praise and comment counts) are
 * copied from intent extras, and the reply list is filled from the bundled asset whisper.json,
 * parsed with Gson into WhisperBean and pushed into WhisperAdapter. The parsed list reaches the
 * screen only if initView has already created the adapter; with a null adapter the let block is
 * skipped.
 */
package com.zentanex.social.bat.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.f_2
import com.luck.picture.lib.adapter.DispatchClickListener
import app.kit.AppUtils2
import app.list.WhisperAdapter
import click.ClickHandler
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.WhisperBean
import app.util2.DimenUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList

class CommentDetailActivity : BaseActivity() {

    @JvmField
    var adapter: WhisperAdapter? = null

    override fun initView() {

        findViewById<ImageView>(R.id.back).setOnClickListener(
            DispatchClickListener(this)
        )
        findViewById<TextView>(R.id.send).setOnClickListener(
            ClickHandler(this)
        )
        findViewById<TextView>(R.id.praise).setOnClickListener(
            f_2(this)
        )

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        adapter = WhisperAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The avatar is drawn rounded, with 18dp converted to pixels as the rounding size.
        AppUtils2.loadRoundedImage(this, intent.getStringExtra("user_icon"), DimenUtils.dpToPxInt(18), findViewById(
            R.id.user_icon))
        findViewById<TextView>(R.id.user_name).text = intent.getStringExtra("user_name")
        findViewById<TextView>(R.id.upload_time).text = intent.getStringExtra("upload_time")
        findViewById<TextView>(R.id.content_text).text = intent.getStringExtra("content_text")
        // Counts arrive as strings and are shown exactly as given; no number formatting happens
        // here.
        findViewById<TextView>(R.id.praise).text = intent.getStringExtra("praise_num")
        findViewById<TextView>(R.id.comment).text = intent.getStringExtra("comment_num")

        val stringBuilder = StringBuilder()
        try {
            val assetManager = assets
            // Reads the asset line by line; the newlines are dropped, which JSON parsing
            // tolerates.
            val bf = BufferedReader(InputStreamReader(assetManager.open("whisper.json")))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            // A read failure is only logged, and parsing below still runs on whatever text was
            // gathered.
            e.printStackTrace()
        }
        val jsons = stringBuilder.toString()
        val whispers = Gson().fromJson(jsons, WhisperBean::class.java).whisper?.toMutableList()
        adapter?.let {
            val list = whispers as ArrayList<WhisperBean.Whisper>
            // Clear then addAll replaces the adapter's contents rather than appending, and
            // notifyDataSetChanged redraws every row.
            it.whispers.clear()
            it.whispers.addAll(list)
            it.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bat_activity_comment_detail
    }

    companion object {
         const val DEFAULT_CODE = 0
    }
}
