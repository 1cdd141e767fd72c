/*
 * Handles taps on a user row's greet button. A tap is refused with a toast when the button already
 * reads "已撩" or the adapter's input box is empty. Otherwise it sends a signed say-hello request
 * through the presenter's api and a P2P text message holding the input text to the user's
 * yx_accid. The button takes its greeted, disabled look before the message result is known, and
 * both message failure callbacks restore "打招呼", its normal drawable and its enabled state.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zentanex.social.bat.R;

import app.network.api.ApiConstants;
import app.network.api.UserSession;

import presenter.FindContract;
import presenter.FindPresenter;
import presenter.GreetLogCallback;

import app.scheduler.IoScheduler;
import app.mainthread.MainScheduler;
import app.util.MapBuilder;
import text.StringAppender;

import java.util.HashMap;

public class InviteClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final UserListAdapter.UserViewHolder holder;
    public final int position;

    public InviteClickListener(UserListAdapter a, UserListAdapter.UserViewHolder h, int p) {
        this.adapter = a;
        this.holder = h;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        // The check reads the button's current text, so a row bound as greeted or already tapped
        // is not sent again.
        if (holder.inviteButton.getText().toString().contains("已撩")) {
            Toast.makeText(adapter.context, "已撩", 0).show();
        } else if (adapter.inputEdit.getText().toString().length() <= 0) {
            Toast.makeText(adapter.context, "请输入打招呼的文案", 0).show();
        } else {
            FindContract presenter = adapter.presenter;
            String userId = UserSession.getInstance().getUserId();
            String otherUserId = "" + adapter.users.get(position).getUser_id();
            // The cast relies on UserListAdapter having set presenter to a FindPresenter in
            // onCreateViewHolder, which happens before any row can be tapped.
            FindPresenter findPresenter = (FindPresenter) presenter;
            // signed greeting request
            StringBuilder builder = new StringBuilder();
            // The string handed to SignUtil.sign starts with this prefix, and StringAppender adds
            // channel and both user ids to it; the same channel and version are then sent beside
            // sig.
            builder.append("YOUR_SIGN_SALT");
            String channel = ApiConstants.CHANNEL;
            StringAppender.append(builder, channel, otherUserId, userId);
            String version = ApiConstants.VERSION;
            String sig = com.netease.nim.demo.event.SignUtil.sign(builder, version);
            HashMap map = MapBuilder.of("channel", channel, "user_id", userId);
            map.put("other_user_id", otherUserId);
            map.put("sig", sig);
            map.put("version", version);
            // The request runs on the IO scheduler with its result delivered on the main thread to
            // GreetLogCallback, and it is not awaited before the chat message is built and sent.
            findPresenter.api.sayHello(map).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new GreetLogCallback(findPresenter));
            IMMessage message = MessageBuilder.createTextMessage(adapter.users.get(position).getYx_accid(), SessionTypeEnum.P2P, adapter.inputEdit.getText().toString());
            // Disabling the button before the send result arrives keeps repeated taps from sending
            // twice while waiting.
            holder.inviteButton.setText("已撩");
            holder.inviteButton.setBackgroundResource(R.drawable.hui);
            holder.inviteButton.setEnabled(false);
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                // onFailed gets a numeric code, which is shown in the toast before the button is
                // reset.
                public void onFailed(int data) {
                    Toast.makeText(adapter.context, "发送失败 " + data, 0).show();
                    TextView button = holder.inviteButton;
                    button.setText("打招呼");
                    button.setBackgroundResource(R.drawable.chongzhi);
                    button.setEnabled(true);
                }

                public void onSuccess(Void param) {
                    Toast.makeText(adapter.context, "发送成功", 0).show();
                }

                public void onException(Throwable exception) {
                    Toast.makeText(adapter.context, "发送失败，" + exception, 0).show();
                    TextView button = holder.inviteButton;
                    button.setText("打招呼");
                    button.setBackgroundResource(R.drawable.chongzhi);
                    button.setEnabled(true);
                }
            });
        }
    }
}
