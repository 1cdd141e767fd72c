/*
 * On swipe-to-refresh, asks the user list presenter to reload users for the session user, then
 * clears the refresh indicator.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentanex.social.activity.YoujiaActivity;

import presenter.UserListPresenter;
import app.network.api.UserSession;

public class YoujiaRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    public final YoujiaActivity activity;

    public YoujiaRefreshListener(YoujiaActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        ((UserListPresenter) activity.userListPresenter).loadUserList(UserSession.getInstance().getUserId(), "1", "100");
        // The indicator is cleared as soon as loadUserList returns, not when new data arrives.
        activity.refreshLayout.setRefreshing(false);
    }
}
