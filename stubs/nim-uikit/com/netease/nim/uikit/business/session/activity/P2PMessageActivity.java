// Stand-in for NIM UIKit's one-to-one chat screen: the session's messages, an input and a send button.
// A message is masked by the app's censor provider and first passes the app's paid-chat check
// (ChatConfigHelper); a refused one opens the module proxy's low-balance prompt. Tapping a message, as
// tapping its sender's avatar, opens the sender's detail through the module proxy.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageViewModel;
import com.netease.nim.uikit.common.util.DialogUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class P2PMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";

    public String account;
    public LinearLayout messageList;
    public TextView tipView;
    public EditText input;
    public Button sendButton;
    private final Observer<List<IMMessage>> receiveObserver = messages -> showMessages();
    private final Observer<IMMessage> statusObserver = message -> showMessages();

    public static void start(Context context, String account, String extra) {
        Intent intent = new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_CUSTOMIZATION, extra);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        setTitle(UserInfoHelper.getUserDisplayName(account));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        tipView = new TextView(this);
        root.addView(tipView);
        input = new EditText(this);
        root.addView(input);
        sendButton = new Button(this);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        root.addView(sendButton);
        Button report = new Button(this);
        report.setText("举报");
        report.setOnClickListener(v -> DialogUtils.Companion.showRealReportDialog(this));
        root.addView(report);
        setContentView(root);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
        showMessages();
        ChatConfigHelper.INSTANCE.checkUserIdentity(account);
    }

    @Override
    protected void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
        super.onDestroy();
    }

    private void send() {
        String typed = input.getText().toString();
        if (typed.isEmpty()) {
            return;
        }
        String text = NimUIKit.getCensorProvider() == null ? typed : NimUIKit.getCensorProvider().censor(typed);
        MessageViewModel model = new ViewModelProvider(this).get(MessageViewModel.class);
        ChatConfigHelper.INSTANCE.consume(model.getScope(), account, result -> {
            if (!result.getFirst()) {
                NimUIKit.getModuleProxy().showDeficientBalanceOnIm(this);
                return;
            }
            tipView.setText(result.getSecond());
            input.setText("");
            NIMClient.getService(MsgService.class)
                    .sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false);
        });
    }

    private void showMessages() {
        messageList.removeAllViews();
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageList(account, SessionTypeEnum.P2P)) {
            TextView row = new TextView(this);
            row.setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()) + ": " + message.getContent());
            row.setOnClickListener(v -> NimUIKit.getModuleProxy().toUserDetail(this, message.getFromAccount()));
            messageList.addView(row);
        }
    }
}
