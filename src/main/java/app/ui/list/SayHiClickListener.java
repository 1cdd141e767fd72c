/*
 * Handles the greet button. A user already greeted only gets a toast. Otherwise the greeting goes
 * through the application view model's suspend function, called from Java with a hand-written
 * Continuation. On success the row shows said_hi, a fixed text message goes to the user's IM
 * account and a chat session opens; on failure the status is rolled back and a dialog is shown.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zentanex.social.base.MyApplication;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.NearbyUserInfo;

import app.avchat.MyApplicationViewModel;
import app.util2.AppContext;
import ki.AlertHolder;
import app.text.CoroutineScopes;

public class SayHiClickListener implements View.OnClickListener{
    public final NearbyAdapter adapter;
    /**
     * Captured at bind time; after a greeting the new status takes effect when the next bind
     * creates a new listener.
     */
    public final boolean online;
    public final NearbyUserInfo userInfo;
    public final NearbyAdapter.ViewHolder holder;
    public final String accid;

    public SayHiClickListener(NearbyAdapter adapter, boolean online, NearbyUserInfo userInfo, NearbyAdapter.ViewHolder holder, String accid) {
        this.adapter = adapter;
        this.online = online;
        this.userInfo = userInfo;
        this.holder = holder;
        this.accid = accid;
    }

    @Override
    public void onClick(View v) {
        if (online) {
            ToastHelper.showToast(adapter.context, "您今天已经打过招呼了");
            return;
        }

        // The status is set to 1 before the request, so a rebind during the call shows said_hi; a
        // failed result puts it back to 0.
        userInfo.setDashan_status(1);
        ((MyApplication) AppContext.application).appViewModel.greet(userInfo.getUser_id(), new kotlin.coroutines.Continuation<Boolean>() {
            @org.jetbrains.annotations.NotNull
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                MyApplicationViewModel viewModel = ((MyApplication) AppContext.application).appViewModel;
                // Gives the suspend call the coroutine context of the view model's scope.
                return CoroutineScopes.scopeOf(viewModel).getCoroutineContext();
            }

            @Override
            public void resumeWith(@org.jetbrains.annotations.NotNull Object o) {
                // The resumed value is taken as the Boolean success flag of the greeting.
                if ((Boolean) o) {
                    holder.binding.sayHiImage.setImageResource(R.drawable.said_hi);
                    IMMessage message = MessageBuilder.createTextMessage(
                            accid,
                            SessionTypeEnum.P2P,
                            "嗨！我对你很感兴趣，可以聊聊么～"
                    );
                    ToastHelper.showToast(adapter.context, "打招呼成功，请静候佳音");
                    NIMClient.getService(MsgService.class).sendMessage(message, true);
                    NimUIKit.startP2PSession(adapter.context, accid);
                }
                else {
                    userInfo.setDashan_status(0);
                    // The cast holds because NearbyFragment builds the adapter with
                    // requireActivity().
                    AlertHolder.INSTANCE.showBuZuDialog((Activity) adapter.context);
                }
            }
        });
    }
}
