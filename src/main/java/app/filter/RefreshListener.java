/*
 * Reloads the list on pull-to-refresh, using the same type-code mapping and arguments as
 * ConfirmClickListener, so a change to one mapping must be copied to the other.
 */
package app.filter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.api.UserSession;
import presenter.ApiHandle;

public class RefreshListener  implements SwipeRefreshLayout.OnRefreshListener {
public final FilterState filter;

    public RefreshListener(FilterState filter) {
        this.filter = filter;
    }

    /**
     * Casting presenter to ApiHandle throws ClassCastException if the shared filter holds another
     * presenter type; typeValue is used only when both flags are nonzero but not both exactly one.
     */
    @Override
    public void onRefresh() {
        // The type code is "2", "1" or "3" depending on which type flags are set
        if (filter.secondTypeState==1 && filter.firstTypeState==0){
            ((ApiHandle) filter.presenter).requestList(UserSession.getInstance().getUserId(),"2",filter.toggleValue,filter.extraValue,"1","100");
        }else if (filter.secondTypeState==0 && filter.firstTypeState==1){
            ((ApiHandle) filter.presenter).requestList(UserSession.getInstance().getUserId(),"1",filter.toggleValue,filter.extraValue,"1","100");
        }else if (filter.secondTypeState==1 && filter.firstTypeState==1){
            ((ApiHandle) filter.presenter).requestList(UserSession.getInstance().getUserId(),"3",filter.toggleValue,filter.extraValue,"1","100");
        }else if (filter.secondTypeState!=0 && filter.firstTypeState!=0){
            ((ApiHandle) filter.presenter).requestList(UserSession.getInstance().getUserId(),filter.typeValue,filter.toggleValue,filter.extraValue,"1","100");
        }else{
            ((ApiHandle) filter.presenter).requestList(UserSession.getInstance().getUserId(),"",filter.toggleValue,filter.extraValue,"1","100");
        }
        // Clears the spinner as soon as requestList returns, whichever branch ran.
        filter.refreshLayout.setRefreshing(false);
    }
}
