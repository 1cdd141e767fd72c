/*
 * Sends the fragment's first nearby-user request again, with the same arguments, when the user
 * pulls the list down.
 */
package app.ui.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.api.UserSession;
import presenter.NearbyPresenter;

/**
 * NearbyRefreshListener 用于实现下拉刷新的 OnRefreshListener 接口，它实现了在下拉刷新时加载附近用户数据的逻辑
 * 仅仅着重服务于NearbyFragment类的SwipeRefreshLayout控件的下拉刷新事件处理逻辑
 */
public class NearbyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NearbyFragment fragment; // NearbyFragment 对象

    public NearbyRefreshListener(NearbyFragment fragment) {
        this.fragment = fragment; // 获取 NearbyFragment 对象
    }

    @Override
    /* 下拉刷新时触发 */
    public void onRefresh() {
        String user_id = UserSession.getInstance().getUserId(); // 获取用户ID
        ((NearbyPresenter) fragment.presenter).loadNearby(user_id, "1", "100"); // 加载附近用户数据
        // The spinner is hidden as soon as the request is issued, not when showData later runs.
        fragment.refreshLayout.setRefreshing(false); // 隐藏下拉进度条
    }
}
