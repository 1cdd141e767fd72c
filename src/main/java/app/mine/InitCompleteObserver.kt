/*
 * Acts only on success and only while the fragment is added, because showRecentContacts commits a
 * child fragment transaction.
 */
package app.mine

import com.netease.nimlib.sdk.Observer

/** Shows the messages tab's recent chats when the IM SDK reports its start-up complete. */
class InitCompleteObserver(private val fragment: RecentListFragment) : Observer<Boolean> {
    override fun onEvent(success: Boolean) {
        if (success && fragment.isAdded) fragment.showRecentContacts()
    }
}
