/*
 * Blocked-users screen: it copies the shared companion blockList into a new BlockAdapter and sets
 * empty_text's visibility from the list's size. Each time the adapter reports a removal, the
 * listener re-checks blockList, showing empty_text when the list is empty and hiding it otherwise.
 */
package com.zentanex.social.bat.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BlockAdapter
import com.zentanex.social.bat.R
import com.zentanex.social.base.BaseTitleActivity
import com.zentanex.social.bat.bean.BlockBean

class BlockActivity : BaseTitleActivity() {

    private var adapter: BlockAdapter? = null

    companion object {
        val instance: BlockActivity? = null
        /**
         * Lives in the companion, so it outlasts any one screen; this file only reads it.
         */
        val blockList: ArrayList<BlockBean> = ArrayList()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bat_activity_block
    }

    override fun getTitleText(): String? {
        return "黑名单"
    }

    override fun initView() {
        super.initView()
        // Only turns the empty view on; its starting visibility comes from the layout.
        if (blockList.size == 0) {
            findViewById<TextView>(R.id.empty_text).visibility = View.VISIBLE
        }

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        adapter = BlockAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.let {
            // Clearing first leaves the adapter with exactly one copy of blockList, even if its
            // list was already filled.
            it.blocks.clear()
            it.blocks.addAll(blockList)
            it.notifyDataSetChanged()
        }
        adapter?.onBlockRemoveListener = object: BlockAdapter.OnBlockRemoveListener {
            override fun onRemoved() {
                val activity = BlockActivity.instance
                if (blockList.size == 0) {
                    findViewById<TextView>(R.id.empty_text).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.empty_text).visibility = View.GONE
                }
            }
        }
    }
}
