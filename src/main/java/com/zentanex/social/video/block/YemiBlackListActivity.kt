/*
 * Binds a BlackList model to the layout and fills it once at start from the local store's
 * blacklist query. refresh marks the list as refreshing and observes the query's LiveData. On the
 * first value, it replaces all items with one BlacklistViewModel per user and clears the flag.
 */
package com.zentanex.social.video.block

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.AbstractListBinding
import app.local.YemiUser
import app.video.blacklist.BlacklistViewModel
import app.video.blacklist.ListViewModel
import com.fentenex.iris.common.components.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.video.persistence.YemiDatabase
import recycler.LayoutSelector

/** The yemi blacklist: the users blocked in the local store; each row's button unblocks or blocks again. */
class YemiBlackListActivity : BaseActivity() {
    val model = BlackList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<AbstractListBinding>(this, R.layout.yemi_activity_my_black_list).setViewModel(model)
        model.refresh()
    }

    inner class BlackList : ListViewModel() {
        init {
            layoutSelector = LayoutSelector { R.layout.yemi_item_black_list }
        }

        override fun refresh() {
            refreshing.set(true)
            val users = YemiDatabase.instance(this@YemiBlackListActivity).userDao().getBlackList()
            users.observe(this@YemiBlackListActivity, object : Observer<List<YemiUser>> {
                override fun onChanged(value: List<YemiUser>) {
                    // The observer removes itself after the first value, so later changes in the
                    // store do not reach the screen until refresh runs again.
                    users.removeObserver(this)
                    // Items are cleared before adding, so an empty blacklist leaves an empty list
                    // rather than stale rows.
                    items.clear()
                    items.addAll(value.map { BlacklistViewModel(it, it.avatar, it.name) {} })
                    refreshing.set(false)
                }
            })
        }
    }

    companion object {
        @JvmField
        var state = 0
    }
}
