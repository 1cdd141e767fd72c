/*
 * Binds the banner row of a multi-type list and rotates its pages. When a TabPagerBinding meets a
 * HomeBannerItem, bind fills the pager, links the tabs and calls startLoop, whose coroutine in the
 * given lifecycle scope advances one page, waits three seconds and calls startLoop again. Each
 * call cancels the prior job first, so only one loop runs at a time.
 */
package ui.banner

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import adapter.BindingCustomization

import app.binding.TabPagerBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerBindingHandler(private val lifecycleOwner: LifecycleCoroutineScope) : BindingCustomization {

    lateinit var pager: ViewPager
    var loopJob: Job? = null

    override fun bind(binding: ViewDataBinding, list: List<Any>, position: Int) {
        val item = list[position]

        when {

            binding is TabPagerBinding && item is HomeBannerItem -> {
                // The banner row spans both columns of the grid.
                (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                pager = binding.vpBanner
                pager.adapter = BannerPagerAdapter(item.list)
                binding.tabLayout.setupWithViewPager(pager)
                startLoop()
            }
        }

    }

    fun startLoop() {
        loopJob?.cancel()
        loopJob = null

        if (!::pager.isInitialized) {
            return
        }

        if (pager.adapter == null) {
            return
        }

        if ((pager.adapter?.count ?: 0) < 2) {
            return
        }

        loopJob = lifecycleOwner.launch {
            // Wraps around: with 3 pages, index 2 goes to 0 and any other index goes up by one;
            // the first step happens at once, before any wait.
            pager.currentItem =
                if (pager.currentItem == pager.adapter!!.count - 1) 0 else pager.currentItem + 1
            delay(3000L)
            startLoop()
        }
    }

    override fun onDetach(binding: ViewDataBinding) {
    }
}
