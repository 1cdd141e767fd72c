/*
 * Routes a successful network response to one of four screens and updates that screen from it.
 * Each constructor stores the screen as owner and fixes a type number. onSuccessRequest switches
 * on that number, casts owner back and checks the response class before touching any view. The
 * auth list and the withdrawal detail list are refreshed by replacing their adapter items, and the
 * real-person screen either closes or shows the server message. The daily check-in view gets its
 * day rows highlighted and a runnable queued. Both kinds of error go to the shared defaults,
 * whatever the type.
 */
package app.auth.video;

import android.widget.TextView;

import com.zentanex.social.activity.auth.AuthActivity;
import com.zentanex.social.activity.auth.AuthRealPersonActivity;
import com.zentanex.social.activity.invite.WithdrawalDetailActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.AuthBean;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.DailyCheckInListBean;
import com.zentanex.social.bean.InviteWithdrawalDetailBean;

import app.adapter.AuthAdapter;
import app.adapter.WithdrawalDetailAdapter;
import app.network.api.UserSession;
import app.ui.home.DailyCheckInView;
import app.util2.EventMessage;
import app.util2.ToastUtils;
import app.util2.VideoCacheUtil;
import callback.CallbackDefaults;
import app.request.RequestCallback;
import ui.action.CheckInPostRunnable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class AuthCallbackView implements RequestCallback {
    /**
     * Selects the branch in onSuccessRequest: 0 is the auth list, 1 the real-person result, 2 the
     * withdrawal detail, and any other value the daily check-in view. It is set only by the
     * constructors, and each one pairs it with an owner of the class that its branch casts to.
     */
    public final int callbackType;
    /**
     * The screen that receives the update, typed as Object so one field can serve all four owner
     * classes.
     */
    public final Object owner;

    public AuthCallbackView(AuthActivity authActivity) {
        this.callbackType = 0;
        this.owner = authActivity;
    }

    public AuthCallbackView(AuthRealPersonActivity authRealPersonActivity) {
        this.callbackType = 1;
        this.owner = authRealPersonActivity;
    }

    public AuthCallbackView(WithdrawalDetailActivity withdrawalDetailActivity) {
        this.callbackType = 2;
        this.owner = withdrawalDetailActivity;
    }

    public AuthCallbackView(DailyCheckInView dailyCheckInView) {
        this.callbackType = 3;
        this.owner = dailyCheckInView;
    }

    /**
     * Both error overloads hand this instance to CallbackDefaults whatever the type, so failures
     * are handled the same for every screen and only success is routed per owner.
     */
    @Override
    public void onErrorRequest(int code, String msg) {
        CallbackDefaults.handleCodeError(this, code, msg);
    }

    @Override
    public void onErrorRequest(String msg) {
        CallbackDefaults.handleMessageError(this, msg);
    }

    @Override
    public final void onSuccessRequest(BaseBean response) {
        // The switch is the last statement of the method, so break and return inside it end the
        // method alike.
        switch (this.callbackType) {
            case 0:
                AuthActivity authActivity = (AuthActivity) this.owner;
                if (response instanceof AuthBean) {
                    AuthBean authBean = (AuthBean) response;
                    // With no adapter the response is dropped, and nothing keeps the data for
                    // later.
                    AuthAdapter authAdapter = authActivity.adapter;
                    if (authAdapter != null) {
                        ArrayList<AuthBean.DataBean> list = authBean.getData();
                        // Clearing before adding replaces the rows rather than appending them, so
                        // a repeated request does not duplicate entries, and an empty data list
                        // leaves the adapter empty.
                        authAdapter.authItems.clear();
                        authAdapter.authItems.addAll(list);
                        authAdapter.notifyDataSetChanged();
                        break;
                    } else {
                        return;
                    }
                }
                // Responses of any other class leave the auth screen unchanged.
                break;
            case 1:
                AuthRealPersonActivity authRealPersonActivity = (AuthRealPersonActivity) this.owner;
                // A null response does nothing here, and only code 1 counts as success.
                if (response != null) {
                    // On success the screen closes first, then event 2008 is posted and the server
                    // message is shown as a toast with the closing screen as its context. Any
                    // other code keeps the screen open and shows the tips text with the message
                    // instead.
                    if (1 == response.getCode()) {
                        authRealPersonActivity.finish();
                        EventBus.getDefault().post(new EventMessage(2008, null, new Object()));
                        ToastUtils.show(authRealPersonActivity, response.getMsg(), 0);
                        return;
                    }
                    ((TextView) authRealPersonActivity.findViewById(R.id.tips)).setVisibility(0);
                    ((TextView) authRealPersonActivity.findViewById(R.id.tips)).setText(response.getMsg());
                    return;
                }
                return;
            case 2:
                WithdrawalDetailActivity withdrawalDetailActivity = (WithdrawalDetailActivity) this.owner;
                if (response instanceof InviteWithdrawalDetailBean) {
                    InviteWithdrawalDetailBean inviteWithdrawalDetailBean = (InviteWithdrawalDetailBean) response;
                    // Without a data object neither the amount nor the list is touched.
                    if (inviteWithdrawalDetailBean.getDataBean() != null) {
                        ((TextView) withdrawalDetailActivity.findViewById(R.id.money)).setText(String.valueOf(inviteWithdrawalDetailBean.getDataBean().getMoney()));
                        // The list is replaced only when it has entries, so a null or empty list
                        // keeps whatever rows the adapter already showed, while the amount above
                        // is still updated.
                        if (inviteWithdrawalDetailBean.getDataBean().getList() != null && inviteWithdrawalDetailBean.getDataBean().getList().size() > 0) {
                            WithdrawalDetailAdapter withdrawalDetailAdapter = withdrawalDetailActivity.adapter;
                            if (withdrawalDetailAdapter != null) {
                                ArrayList<InviteWithdrawalDetailBean.DetailBean> list2 = inviteWithdrawalDetailBean.getDataBean().getList();
                                withdrawalDetailAdapter.detailItems.clear();
                                withdrawalDetailAdapter.detailItems.addAll(list2);
                                withdrawalDetailAdapter.notifyDataSetChanged();
                                break;
                            } else {
                                return;
                            }
                        }
                    }
                }
                break;
            default:
                // Covers type 3 and any other value, though only the DailyCheckInView constructor
                // produces a value that reaches it.
                DailyCheckInView dailyCheckInView = (DailyCheckInView) this.owner;
                // Any other response class, including null, hides the whole check-in container at
                // the end.
                if (response instanceof DailyCheckInListBean) {
                    DailyCheckInListBean dailyCheckInListBean = (DailyCheckInListBean) response;
                    dailyCheckInView.checkInList = dailyCheckInListBean.getData();
                    // The container is shown only when the list holds at least one day.
                    if (dailyCheckInView.checkInList.size() < 1) {
                        dailyCheckInView.checkInContainer.setVisibility(8);
                    } else {
                        dailyCheckInView.checkInContainer.setVisibility(0);
                    }
                    int receivedIndex = -1;
                    // Highlight each of the first six days whose status is already checked in
                    for (int index = 0; index < dailyCheckInView.checkInList.size(); index++) {
                        // Only indices 0 to 5 have their own views, so days from the seventh on
                        // are never highlighted. A day whose status is not 1 keeps its current
                        // look, because this code never resets it. For statuses [1, 0, 1], the
                        // first and third day views get the selected backgrounds and text color.
                        if (index == 0 && 1 == dailyCheckInView.checkInList.get(index).getStatus()) {
                            dailyCheckInView.dayItem1.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_select_bg));
                            dailyCheckInView.dayDiamond1.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_diamond_select_bg));
                            dailyCheckInView.dayText1.setTextColor(dailyCheckInView.getContext().getResources().getColor(R.color.my_daily_check_in));
                        } else if (1 == index && 1 == dailyCheckInView.checkInList.get(index).getStatus()) {
                            dailyCheckInView.dayItem2.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_select_bg));
                            dailyCheckInView.dayDiamond2.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_diamond_select_bg));
                            dailyCheckInView.dayText2.setTextColor(dailyCheckInView.getContext().getResources().getColor(R.color.my_daily_check_in));
                        } else if (2 == index && 1 == dailyCheckInView.checkInList.get(index).getStatus()) {
                            dailyCheckInView.dayItem3.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_select_bg));
                            dailyCheckInView.dayDiamond3.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_diamond_select_bg));
                            dailyCheckInView.dayText3.setTextColor(dailyCheckInView.getContext().getResources().getColor(R.color.my_daily_check_in));
                        } else if (3 == index && 1 == dailyCheckInView.checkInList.get(index).getStatus()) {
                            dailyCheckInView.dayItem4.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_select_bg));
                            dailyCheckInView.dayDiamond4.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_diamond_select_bg));
                            dailyCheckInView.dayText4.setTextColor(dailyCheckInView.getContext().getResources().getColor(R.color.my_daily_check_in));
                        } else if (4 == index && 1 == dailyCheckInView.checkInList.get(index).getStatus()) {
                            dailyCheckInView.dayItem5.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_select_bg));
                            dailyCheckInView.dayDiamond5.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_diamond_select_bg));
                            dailyCheckInView.dayText5.setTextColor(dailyCheckInView.getContext().getResources().getColor(R.color.my_daily_check_in));
                        } else if (5 == index && 1 == dailyCheckInView.checkInList.get(index).getStatus()) {
                            dailyCheckInView.dayItem6.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_select_bg));
                            dailyCheckInView.dayDiamond6.setBackground(dailyCheckInView.getContext().getResources().getDrawable(R.mipmap.my_daily_check_in_item_diamond_select_bg));
                            dailyCheckInView.dayText6.setTextColor(dailyCheckInView.getContext().getResources().getColor(R.color.my_daily_check_in));
                        }
                        // Each yes overwrites receivedIndex, so receive values [yes, yes, no]
                        // leave it at 1.
                        if ("yes".equals(dailyCheckInView.checkInList.get(index).getReceive())) {
                            receivedIndex = index;
                        }
                        // This check does not depend on index, so it runs once per day with the
                        // same result. With an empty list the loop body never runs and the claim
                        // text is left as it was. The stored time defaults to 0 when the
                        // preference was never written.
                        if (VideoCacheUtil.isSameDay(UserSession.getInstance().preferences.getLong("daily_check_in_time", 0L))) {
                            dailyCheckInView.claimText.setText("明日可领");
                        }
                    }
                    // receivedIndex is the last day marked as received, or -1
                    dailyCheckInView.dayItem1.post(new CheckInPostRunnable(dailyCheckInView, receivedIndex));
                    return;
                }
                dailyCheckInView.checkInContainer.setVisibility(8);
                return;
        }
    }
}
