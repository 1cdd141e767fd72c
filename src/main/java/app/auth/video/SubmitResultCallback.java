/*
 * Handles the result of a submit from either the real-name screen or the withdrawal account
 * binding screen, chosen by the type set in the constructor. The real-name branch needs a
 * NormalBean and closes the screen on code 1. The binding branch accepts any response and shows a
 * fixed success or failure toast.
 */
package app.auth.video;

import com.zentanex.social.activity.auth.AuthRealNameActivity;
import com.zentanex.social.activity.invite.WithdrawalBindAccountActivity;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.NormalBean;

import app.util2.EventMessage;
import app.util2.ToastUtils;
import callback.CallbackDefaults;
import app.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public final class SubmitResultCallback implements RequestCallback {
    public final int callbackType;

    public final Object owner;

    public SubmitResultCallback(AuthRealNameActivity activity) {
        this.callbackType = 0;
        this.owner = activity;
    }

    public SubmitResultCallback(WithdrawalBindAccountActivity activity) {
        this.callbackType = 1;
        this.owner = activity;
    }

    @Override
    public void onErrorRequest(int code, String msg) {
        CallbackDefaults.handleCodeError(this, code, msg);
    }

    @Override
    public void onErrorRequest(String msg) {
        CallbackDefaults.handleMessageError(this, msg);
    }

    @Override
    public final void onSuccessRequest(BaseBean baseBean) {
        int type = this.callbackType;
        // Starts true and is cleared by a null response or by any code other than 1, while handled
        // records whether the success path ran.
        boolean succeeded = true;
        int handled = 0;
        switch (type) {
            case 0:
                AuthRealNameActivity authRealNameActivity = (AuthRealNameActivity) this.owner;
                // A response that is not a NormalBean, including null, leaves the real-name screen
                // as it is.
                if (baseBean instanceof NormalBean) {
                    NormalBean normalBean = (NormalBean) baseBean;
                    if (1 == normalBean.getCode()) {
                        authRealNameActivity.finish();
                        EventBus.getDefault().post(new EventMessage(2008, null, new Object()));
                    }
                    ToastUtils.show(authRealNameActivity, normalBean.getMsg(), 0);
                    return;
                }
                return;
            default:
                WithdrawalBindAccountActivity withdrawalBindAccountActivity = (WithdrawalBindAccountActivity) this.owner;
                // For example, a code of 0 clears succeeded and handled stays 0, so only the
                // failure toast shows and the screen stays open. The server message is not used in
                // this branch.
                if (baseBean == null || baseBean.getCode() != 1) {
                    succeeded = false;
                }
                if (succeeded) {
                    ToastUtils.show(withdrawalBindAccountActivity, "绑定成功", 0);
                    withdrawalBindAccountActivity.finish();
                    handled = 1;
                }
                if (handled == 0) {
                    ToastUtils.show(withdrawalBindAccountActivity, "绑定失败", 0);
                    return;
                }
                return;
        }
    }
}
