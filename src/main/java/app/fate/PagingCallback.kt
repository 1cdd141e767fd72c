/*
 * Each onLoadMore requests the page after pager.page and appends cards built with the view model's
 * card width and click handler.
 */
package app.fate

import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import app.network.parseResponse
import com.netease.nim.demo.DemoCache
import kotlinx.coroutines.launch

/** Loads the discover grid's next page when its last card shows, until a page comes back short. */
class PagingCallback(private val viewModel: FateViewModel) : recycler.PagingCallback {
    override fun onLoadMore() {
        val pager = viewModel.pager
        // The loading flag is set before the launch, so a second call during a request returns
        // here.
        if (!pager.hasMore || viewModel.loadingState.get()) return
        viewModel.loadingState.set(true)
        // The new page number is saved in pager only when data arrives, so a null response retries
        // the same page.
        val page = pager.page + 1
        viewModel.viewModelScope.launch {
            val list = ApiClient.get().apiService
                .fetchGoodLookings(account = DemoCache.getUserId(), page = page, pageSize = pager.pageSize)
                .parseResponse()?.data
            if (list != null) {
                pager.page = page
                // With pageSize 20, a page of 20 keeps hasMore true, while 13 items end paging.
                pager.hasMore = list.size >= pager.pageSize
                viewModel.items.addAll(list.map { FateItemViewModel(it, viewModel.cardWidth, viewModel.goodLookingClick) })
            }
            viewModel.loadingState.set(false)
        }
    }
}
