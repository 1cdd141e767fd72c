/*
 * Loads the current user's visitors in pages from ApiClient and keeps them in an observable list
 * that ends with a footer row. The constructor resets paging and starts the first fetch. Each
 * fetchData call advances paging, requests that page, inserts the new rows before the footer and
 * sets the footer's state. ItemLayoutResolver maps each row to its layout.
 */
package app.visitor

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel2.ObservableValue
import app.network.api.ApiClient
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bat.R
import com.zentanex.social.bean.VisitorInfo
import kotlinx.coroutines.launch
import app.network.parseResponse
import popup.PopupCallback
import profile.ProfileOpener
import recycler.LayoutSelector
import recycler.Paging
import recycler.StateViewModel

class VisitorListViewModel : ViewModel() {
    val visitors = ObservableValue<VisitorItem>()
    val paging = Paging(20)
    val footer = StateViewModel()

    var items = ObservableArrayList<Any>()

    var loading = ObservableBoolean()

    var itemLayoutResolver: LayoutSelector<Any> = ItemLayoutResolver()

    var refreshCommand: PopupCallback<Boolean> = ProfileOpener(this)

    init {
        footer.emptyText.set("很抱歉，您还没有被其他人发现哦！")
        loading.set(true)
        // The page is reset here because fetchData calls paging.next() before it builds the
        // request.
        paging.page = 0
        items.clear()
        fetchData()
    }

    // Appends the footer in its final state when no rows are shown yet
    private fun addFooterIfEmpty() {
        if (items.size < 1) {
            items.add(footer)
            footer.setState(4)
        }
    }

    fun fetchData() = viewModelScope.launch {
        paging.next()
        val response = ApiClient.getInstance().service.getVisitors(
            DemoCache.getUserId(),
            paging.page.toString(),
            paging.size.toString()
        )
        val model = response.parseResponse(true) {
            loading.set(false)
            if (it != null && it.code == 0) {
                addFooterIfEmpty()
            } else {
                // On a null response or a nonzero code, the page counter is decremented only while
                // it is positive, so it never goes below 0. The footer then gets state 5.
                if (paging.page > 0) paging.page--
                paging.loadingMore.value = false
                footer.setState(5)
            }
        }

        if (model != null) {
            loading.set(false)
            val serverList: List<VisitorInfo>? = model.data
            serverList?.let { list ->

                //add
                val tempList = list.map { VisitorItem(this@VisitorListViewModel, it) }
                // With an empty list, rows go first and the footer is appended. Otherwise rows are
                // inserted at size-1, just before the footer. For example, [A, B, footer] plus C
                // and D gives insertPos 2 and [A, B, C, D, footer].
                if (items.size < 1) {
                    items.addAll(tempList)
                    items.add(footer)
                } else {
                    val insertPos = items.size - 1
                    items.addAll(insertPos, tempList)
                }

                //State
                if (items.size > 0)
                    // A size of 1 means only the footer is present, which gives state 4 as in
                    // addFooterIfEmpty; any visitor row gives state 3.
                    footer.setState(
                        if (items.size == 1)
                            4
                        else
                            3
                    )
                else
                    footer.setState(1)
            }

            // A null data list still adds the footer when nothing is listed yet.
            if (serverList == null) {
                addFooterIfEmpty()
            }
        }
    }

    class ItemLayoutResolver : LayoutSelector<Any> {
        override fun layoutFor(itemViewType: Any): Int {
            // Any item that is not a VisitorItem, including the footer, gets the footer layout.
            return if (itemViewType is VisitorItem) R.layout.item_visitor_list
            else R.layout.item_list_footer_main
        }
    }
}
