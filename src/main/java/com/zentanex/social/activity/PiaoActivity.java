/*
 * Runs the drift-bottle flow through PiaoPresenter, which reports back through the view methods. A
 * fish tap asks for a try. showDataliao then either requests a bottle or opens the VIP dialog, and
 * showDatapiao fills and opens the bottle dialog. showDataStart places a video call to the writer
 * stored by showDatapiao.
 */
package com.zentanex.social.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fentenex.iris.common.components.BaseActivity;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Piaoliaobean;
import com.zentanex.social.bean.Piaowenbean;
import com.zentanex.social.bean.Telebeanfalse;
import com.zentanex.social.bean.Telebeanstart;
import com.zentanex.social.bean.Telebeantrue;
import com.zentanex.social.bean.Telebeanup;
import com.zentanex.social.bean.Yxbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Piaoview;
import com.zentanex.social.view.Telephoneview;

import app.listener.PiaoCancelListener;
import app.listener.PiaoConfirmListener;
import app.listener.PiaoDismissListener;
import app.listener.PiaoSubmitListener;
import app.listener.PiaoVipListener;
import app.network.api.UserSession;
import presenter.CallPresenterImpl;
import presenter.CallStarter;
import presenter.CallStarterImpl;
import presenter.PiaoContract;
import presenter.PiaoPresenter;

/**
 * Drift bottles: fishing uses one of the day's tries, then a bottle shows with its writer, who can be
 * called or passed for another bottle; with no tries left the VIP offer shows.
 */
public class PiaoActivity extends BaseActivity implements Piaoview, Telephoneview {
    public View contentView;
    public View overlayView;
    public Dialog piaoDialog;
    public Dialog vipDialog;
    /**
     * The dialog showOver opened last; only showOver assigns it.
     */
    public Dialog dialog;
    public View tipView;
    public PiaoContract piaoPresenter;
    public CallStarter callStarter;
    /**
     * Written only by a successful showDatapiao; showDataStart reads the account and nickname from
     * it, so a bottle must have been shown before a call starts.
     */
    public Piaowenbean.DataBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piao);
        contentView = findViewById(R.id.piao_content);
        overlayView = findViewById(R.id.piao_overlay);
        // tipView is the overlay view itself, so any change made through one is seen through the
        // other.
        tipView = overlayView;
        piaoPresenter = new PiaoPresenter(this);
        // call is handed to CallStarterImpl as a callback that takes a Yxbean.
        callStarter = new CallStarterImpl(this::call);
        // Both dialogs are built once and reused, so each bottle overwrites the same text views.
        piaoDialog = dialog(R.layout.dialog_piao);
        piaoDialog.findViewById(R.id.piao_call).setOnClickListener(new PiaoConfirmListener(this));
        piaoDialog.findViewById(R.id.piao_next).setOnClickListener(new PiaoSubmitListener(this));
        vipDialog = dialog(R.layout.dialog_piao_vip);
        vipDialog.findViewById(R.id.piao_vip).setOnClickListener(new PiaoVipListener(this));
        vipDialog.findViewById(R.id.piao_cancel).setOnClickListener(new PiaoCancelListener(this));
        vipDialog.findViewById(R.id.piao_close).setOnClickListener(new PiaoDismissListener(this));
        // The field is typed as PiaoContract but always holds a PiaoPresenter, so the cast
        // succeeds.
        findViewById(R.id.piao_fish).setOnClickListener(v -> ((PiaoPresenter) piaoPresenter).loadPiaoLiao(UserSession.getInstance().getUserId()));
    }

    /**
     * Not cancelable, so Back and outside taps leave it open; only its buttons or code close it.
     */
    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Every dialog opens through here, so the content is hidden and the overlay shown while any
     * dialog is up.
     */
    private void showOver(Dialog dialog) {
        contentView.setVisibility(View.GONE);
        overlayView.setVisibility(View.VISIBLE);
        this.dialog = dialog;
        dialog.show();
    }

    @Override
    public void showDataliao(Piaoliaobean bean) {
        // Code 1 means a try was granted and the bottle is fetched next; any other code puts the
        // server's message in the VIP dialog.
        if (bean.getCode() == 1) {
            ((PiaoPresenter) piaoPresenter).loadPiaoWen(UserSession.getInstance().getUserId());
        } else {
            ((TextView) vipDialog.findViewById(R.id.piao_vip_msg)).setText(bean.getMsg());
            showOver(vipDialog);
        }
    }

    @Override
    public void showDatapiao(Piaowenbean bean) {
        // A code other than 1, or a missing bottle, only shows a toast; userInfo and the dialogs
        // stay unchanged.
        if (bean.getCode() != 1 || bean.getData() == null) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        userInfo = bean.getData();
        ((TextView) piaoDialog.findViewById(R.id.piao_name)).setText(userInfo.getNickname());
        ((TextView) piaoDialog.findViewById(R.id.piao_text)).setText(userInfo.getContent());
        showOver(piaoDialog);
    }

    private void call(Yxbean peer) {
        new CallPresenterImpl(this).startCall(UserSession.getInstance().getUserId(), String.valueOf(peer.getData().getUser_id()));
    }

    @Override
    public void showDataStart(Telebeanstart bean) {
        // Uses userInfo rather than the bean passed in, and asks AVChatKit for a video call.
        AVChatKit.outgoingCall(this, userInfo.getYx_accid(), userInfo.getNickname(), AVChatType.VIDEO.getValue(), 1);
    }

    @Override
    public void showDataStartf(Yzmfbean bean) {
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        // After the toast, a message containing 余额不足 also opens the wallet; a null message skips
        // this check.
        if (bean.getMsg() != null && bean.getMsg().contains("余额不足")) {
            startActivity(new Intent(this, MymoneyActivity.class));
        }
    }

    /**
     * These remaining Telephoneview results are ignored on this screen.
     */
    @Override
    public void showDatatrue(Telebeantrue bean) {
    }

    @Override
    public void showDatatruef(Yzmfbean bean) {
    }

    @Override
    public void showDatafalse(Telebeanfalse bean) {
    }

    @Override
    public void showDatafalsef(Yzmfbean bean) {
    }

    @Override
    public void showDataup(Telebeanup bean) {
    }

    @Override
    public void showDataupf(Yzmfbean bean) {
    }
}
