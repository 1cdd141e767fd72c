/*
 * Closes the filter dialog, then requests the list through the shared presenter with the session's
 * user id, a type code from the two type flags, the stored toggle and extra values, and the fixed
 * "1" and "100".
 */
package app.filter;

import android.view.View;

import app.network.api.UserSession;
import presenter.ApiHandle;

public class ConfirmClickListener implements View.OnClickListener {
    public final FilterState filter;

    public ConfirmClickListener(FilterState filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        filter.filterDialog.dismiss();
        // Only second set to 1 sends "2", only first sends "1", both send "3"; both nonzero
        // otherwise (e.g. first 2, second 1) sends typeValue, and any other case, such as both 0,
        // sends an empty code.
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
    }
}
