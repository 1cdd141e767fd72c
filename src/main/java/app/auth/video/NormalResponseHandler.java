/*
 * Handles the response to a submit from either of two auth screens, and both branches act alike.
 * When the code is 1 the screen closes and event 2008 is posted, and in every NormalBean case the
 * server message is shown.
 */
package app.auth.video;

import com.zentanex.social.activity.auth.AuthHighQualityActivity;
import com.zentanex.social.activity.auth.AuthWechatActivity;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.NormalBean;

import app.util2.EventMessage;
import app.util2.ToastUtils;
import callback.CallbackDefaults;
import app.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public final class NormalResponseHandler implements RequestCallback {
    /**
     * 0 is the high-quality screen, and 1 or any other value is the WeChat screen. The value is
     * fixed by the constructor together with the matching owner.
     */
    public final int handlerType;

    public final Object owner;

    public NormalResponseHandler(AuthHighQualityActivity object) {
        this.handlerType = 0;
        this.owner = object;
    }

    public NormalResponseHandler(AuthWechatActivity object) {
        this.handlerType = 1;
        this.owner = object;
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
        switch (this.handlerType) {
            case 0:
                AuthHighQualityActivity authHighQualityActivity = (AuthHighQualityActivity) this.owner;
                // A response that is not a NormalBean, including null, is ignored without any
                // message.
                if (baseBean instanceof NormalBean) {
                    NormalBean normalBean = (NormalBean) baseBean;
                    if (1 == normalBean.getCode()) {
                        authHighQualityActivity.finish();
                        EventBus.getDefault().post(new EventMessage(2008, null, new Object()));
                    }
                    // The toast runs for success and failure alike, so a failed code shows the
                    // server message while the screen stays open.
                    ToastUtils.show(authHighQualityActivity, normalBean.getMsg(), 0);
                    return;
                }
                return;
            // Same steps as case 0, applied to the WeChat screen.
            default:
                AuthWechatActivity authWechatActivity = (AuthWechatActivity) this.owner;
                if (baseBean instanceof NormalBean) {
                    NormalBean normalBean2 = (NormalBean) baseBean;
                    if (1 == normalBean2.getCode()) {
                        authWechatActivity.finish();
                        EventBus.getDefault().post(new EventMessage(2008, null, new Object()));
                    }
                    ToastUtils.show(authWechatActivity, normalBean2.getMsg(), 0);
                    return;
                }
                return;
        }
    }
}
