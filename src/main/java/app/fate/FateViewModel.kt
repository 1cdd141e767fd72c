/*
 * Loads the home list for the current account into one observable list that the layout renders: an
 * optional banner row followed by one page of GoodLooking records wrapped as FateItemViewModel.
 * loadingState is set while a load runs. init triggers the first load, and each refresh resets the
 * pager before fetching again.
 */
package app.fate

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.toast.CommonUtils
import app.viewmodel2.ObservableValue
import app.ui.callbacks.HomeLayoutSelector
import app.paging.Pager
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bean.BannerDto
import com.zentanex.social.bean.GoodLooking
import kotlinx.coroutines.launch
import app.network.parseResponse
import app.network.api.ApiClient
import ui.banner.BannerItem
import ui.banner.HomeBannerItem

class FateViewModel : ViewModel() {

    /**
     * Half of the screen width minus dp(30); with a 1080-pixel screen and dp(30) of 90, each card
     * is 495 pixels wide.
     */
    internal val cardWidth =
        ((CommonUtils.getScreenWidth() - CommonUtils.dp(30)) / 2f).toInt()

    val bannerData = ObservableValue<BannerDto>()
    val goodLookingClick = ObservableValue<GoodLooking>()

    var loadingState = ObservableBoolean()

    var items = ObservableArrayList<Any>()
    var itemsAdapter = HomeLayoutSelector.HOME
    val pagingCallback = PagingCallback(this)
    val pager = Pager(pageSize = 100)

    init {
        refresh()
    }

    fun refresh() {
        loadingState.set(true)
        // Resetting before the launch means the request below reads the reset page number.
        pager.reset()
        viewModelScope.launch {
            items.clear()
            // A failed or empty banner response adds no row, because parseResponse returns null
            // and takeIf drops an empty list.
            val account = DemoCache.getUserId()
            // The banner row, when there are banners, comes first.
            ApiClient.get().apiService.fetchBanners(account).parseResponse()?.data?.takeIf { it.isNotEmpty() }
                ?.also { list -> items.add(HomeBannerItem(list.map { BannerItem(it, bannerData) })) }
            val jsonModel =
                ApiClient.get().apiService.fetchGoodLookings(
                    account = account,
                    page = pager.page,
                    pageSize = pager.pageSize
                )
                    .parseResponse()
            // If the page request fails, the list keeps only the banner row, if any. Each card
            // gets cardWidth as its position and shares goodLookingClick as its click target.
            jsonModel?.data?.also { list ->
                val data = list.map { item ->
                    FateItemViewModel(
                        raw = item,
                        position = cardWidth,
                        observableItemClick = goodLookingClick
                    )
                }
                items.addAll(data)
            }
            loadingState.set(false)
        }
    }
}
