/*
 * Receives the load-more signal that RecyclerBindings sends as true; true fetches the next data
 * and false is ignored.
 */
package profile

import app.visitor.VisitorListViewModel
import popup.PopupCallback

/** The visitors list's load-more command: the list's end came into view, so the next page is fetched. */
class ProfileOpener(private val viewModel: VisitorListViewModel) : PopupCallback<Boolean> {
    override fun accept(value: Boolean) {
        if (value) viewModel.fetchData()
    }
}
