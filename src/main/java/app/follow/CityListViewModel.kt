/*
 * Builds the list of followed users for data binding. It observes the users LiveData from the DAO,
 * turns one emitted list into FollowItem rows plus a trailing state footer, and exposes loading
 * and empty-or-content state. reload() starts each fetch, and each fetch takes a single emission
 * before detaching.
 */
package app.follow

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.local.YemiUser as User
import app.util2.AppContext
import app.viewmodel2.ObservableValue
import com.zentanex.social.bat.R
import com.zentanex.social.video.persistence.YemiDatabase
import recycler.LayoutSelector
import recycler.StateViewModel

class CityListViewModel : ViewModel() {

    val itemClick = ObservableValue<User>()
    val viewState = StateViewModel().apply { emptyText.set("暂时没有关注的人") }
    var items = ObservableArrayList<Any>()
    var loading = ObservableBoolean()
    var itemTypeSelector: LayoutSelector<Any> = ItemLayoutResolver()
    val dao = YemiDatabase.instance(AppContext.application).userDao()
    private var followObserver: FollowListObserver
    var followList: LiveData<List<User>>

    init {
        followObserver = FollowListObserver()
        followList = dao.observeUsers()
        reload()
    }

    private inner class FollowListObserver : Observer<List<User>> {
        override fun onChanged(data: List<User>) {
            // The observer removes itself before handling the data, so later database changes
            // append no duplicate rows until reload() runs again.
            followList.removeObserver(this)
            loading.set(false)
            val list = data?.map { FollowItem(itemClick, dao, it) } ?: mutableListOf()
            items.addAll(list)
            items.add(viewState)
            // The footer is always last, so a size of 1 means no users and state 4. For example,
            // two users give size 3 and state 3.
            viewState.setState(if (items.size == 1) 4 else 3)
        }
    }

    fun reload() {
        loading.set(true)
        items.clear()
        // The old LiveData is detached before being replaced. observeForever has no lifecycle, so
        // a stale observer would keep receiving updates, and it must be called on the main thread.
        followList.removeObserver(followObserver)
        followList = dao.observeUsers()
        followList.observeForever(followObserver)
    }

    class ItemLayoutResolver : LayoutSelector<Any> {
        override fun layoutFor(itemViewType: Any): Int = if(itemViewType is FollowItem) R.layout.yemi_item_follow_list else R.layout.yemi_item_list_footer_follow
    }
}
