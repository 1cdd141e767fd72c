/*
 * Sends a click to one of thirty screen, dialog, adapter or view-holder objects, each fixed when
 * the listener is built. Each constructor stores its argument in target and sets its own kind,
 * from 0 to 29. onClick switches on kind, casts target back to that constructor's type and runs
 * the matching action. Kinds 0 to 10 hand the clicked view to a handler elsewhere. The other kinds
 * act right here: they dismiss dialogs, finish activities, start the money, pay, match, publish or
 * empty screens, or post an event.
 */
package com.luck.picture.lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fentenex.iris.common.api.data.Shell;
import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.widget.FolderPopWindow;
import com.netease.nim.avchatkit.controll.AVChatController;
import com.netease.nim.demo.chatroom.fragment.ChatRoomFragment;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.demo.login.LoginActivity;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.MsgSelectActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.dialog.EasyEditDialog;
import com.zentanex.social.activity.PiaoActivity;
import com.zentanex.social.activity.invite.WithdrawalBindAccountActivity;
import com.zentanex.social.activity.invite.WithdrawalDetailActivity;
import com.zentanex.social.activity.login.SettingActivity;
import com.zentanex.social.activity.start.DetailsActivity;
import com.zentanex.social.activity.start.PayActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.activity.BatEmptyActivity;
import com.zentanex.social.bat.activity.CommentDetailActivity;
import com.zentanex.social.bat.activity.MatchActivity;
import com.zentanex.social.bat.activity.PublishTopicActivity;
import com.zentanex.social.bat.activity.SetNameOrSignActivity;
import com.zentanex.social.bat.activity.TopicActivity;
import com.zentanex.social.base.BaseTitleActivity;
import com.zentanex.social.bat.bean.ShellBean;
import com.zentanex.social.components.profile.edit.CommonEditActivity;

import app.util.RandomUtils;

import checks.NullChecks;

import app.mine.RecentListFragment;
import app.mine.RecommendFragment;
import app.mine.ShellListFragment;

import app.util2.EventMessage;

import java.util.ArrayList;

import math.random.RandomSource;

import org.greenrobot.eventbus.EventBus;

import gift.dialog.GiftDialogFragment;

import uh.TipDialog;

import app.network.api.ApiConstants;
import app.network.api.UserSession;

import xi.PaymentFragment;

// One listener class for many screens; kind selects which target's click handling runs.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set by the constructor and never changed afterwards. onClick relies on it alone to decide
     * how to cast target, so a kind paired with the wrong target type would throw
     * ClassCastException on the first click.
     */
    public final int kind;
    /**
     * Held as Object so one field can serve all thirty target types; its real type follows from
     * kind.
     */
    public final Object target;

    /**
     * The constructors differ only in parameter type, so overload resolution at compile time
     * chooses the kind. A target whose class matches several overloads gets the most specific one.
     * Adding a target takes a new constructor with an unused kind and a matching case in onClick.
     */
    public DispatchClickListener(PictureImageGridAdapter value) {
        this.kind = 0;
        this.target = value;
    }

    public DispatchClickListener(CustomCameraView value) {
        this.kind = 1;
        this.target = value;
    }

    public DispatchClickListener(CaptureLayout value) {
        this.kind = 2;
        this.target = value;
    }

    public DispatchClickListener(FolderPopWindow value) {
        this.kind = 3;
        this.target = value;
    }

    public DispatchClickListener(ChatRoomFragment value) {
        this.kind = 4;
        this.target = value;
    }

    public DispatchClickListener(EasyEditDialog value) {
        this.kind = 5;
        this.target = value;
    }

    public DispatchClickListener(LoginActivity value) {
        this.kind = 6;
        this.target = value;
    }

    public DispatchClickListener(ChatRoomMsgViewHolderBase value) {
        this.kind = 7;
        this.target = value;
    }

    public DispatchClickListener(RecentContactsFragment value) {
        this.kind = 8;
        this.target = value;
    }

    public DispatchClickListener(MsgSelectActivity value) {
        this.kind = 9;
        this.target = value;
    }

    public DispatchClickListener(MsgViewHolderBase value) {
        this.kind = 10;
        this.target = value;
    }

    public DispatchClickListener(PiaoActivity value) {
        this.kind = 11;
        this.target = value;
    }

    public DispatchClickListener(WithdrawalBindAccountActivity value) {
        this.kind = 12;
        this.target = value;
    }

    public DispatchClickListener(WithdrawalDetailActivity value) {
        this.kind = 13;
        this.target = value;
    }

    public DispatchClickListener(SettingActivity value) {
        this.kind = 14;
        this.target = value;
    }

    public DispatchClickListener(DetailsActivity value) {
        this.kind = 15;
        this.target = value;
    }

    public DispatchClickListener(TipDialog value) {
        this.kind = 16;
        this.target = value;
    }

    public DispatchClickListener(MymoneyActivity value) {
        this.kind = 17;
        this.target = value;
    }

    public DispatchClickListener(CommentDetailActivity value) {
        this.kind = 18;
        this.target = value;
    }

    public DispatchClickListener(SetNameOrSignActivity value) {
        this.kind = 19;
        this.target = value;
    }

    public DispatchClickListener(TopicActivity value) {
        this.kind = 20;
        this.target = value;
    }

    /**
     * Any BaseTitleActivity subclass that has no more specific overload ends up here, and its
     * click only finishes the activity.
     */
    public DispatchClickListener(BaseTitleActivity value) {
        this.kind = 21;
        this.target = value;
    }

    public DispatchClickListener(ShellListFragment value) {
        this.kind = 22;
        this.target = value;
    }

    public DispatchClickListener(RecentListFragment value) {
        this.kind = 23;
        this.target = value;
    }

    public DispatchClickListener(RecommendFragment value) {
        this.kind = 24;
        this.target = value;
    }

    public DispatchClickListener(PaymentFragment value) {
        this.kind = 25;
        this.target = value;
    }

    public DispatchClickListener(CommonEditActivity value) {
        this.kind = 26;
        this.target = value;
    }

    public DispatchClickListener(GiftDialogFragment value) {
        this.kind = 27;
        this.target = value;
    }

    public DispatchClickListener(app.avchat.AvChatHost value) {
        this.kind = 28;
        this.target = value;
    }

    /**
     * This is the last kind. onClick has no case 29 and handles it in default, so any new kind
     * needs its own case before default.
     */
    public DispatchClickListener(uj.PayHost value) {
        this.kind = 29;
        this.target = value;
    }

    /**
     * Each case casts target to the type its constructor took and then returns, so no case runs on
     * into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final PictureImageGridAdapter adapter = (PictureImageGridAdapter) this.target;
                synthetic: {
                    // Passes the adapter, a handler name string and the clicked view to
                    // LibraryLambdas.call.
                    LibraryLambdas.call(adapter, "lambda$onBindViewHolder$0", view);
                    break synthetic;
                }
                return;
            }
            case 1: {
                final CustomCameraView view2 = (CustomCameraView) this.target;
                synthetic: {
                    // Same call as kind 0, but with the initView handler name; kinds 2 and 3 pass
                    // that same name with their own targets.
                    LibraryLambdas.call(view2, "lambda$initView$0", view);
                    break synthetic;
                }
                return;
            }
            case 2: {
                final CaptureLayout layout = (CaptureLayout) this.target;
                synthetic: {
                    LibraryLambdas.call(layout, "lambda$initView$0", view);
                    break synthetic;
                }
                return;
            }
            case 3: {
                final FolderPopWindow window = (FolderPopWindow) this.target;
                synthetic: {
                    LibraryLambdas.call(window, "lambda$initView$0", view);
                    break synthetic;
                }
                return;
            }
            case 4: {
                final ChatRoomFragment fragment = (ChatRoomFragment) this.target;
                synthetic: {
                    // Kinds 4 and 6 to 10 call a static handleViewClick on the target's own class,
                    // passing the target and the view.
                    ChatRoomFragment.handleViewClick(fragment, view);
                    break synthetic;
                }
                return;
            }
            case 5: {
                final EasyEditDialog dialog = (EasyEditDialog) this.target;
                synthetic: {
                    // For kind 5 the EasyEditDialog target goes to a static helper on
                    // UserProfileActivity, not on the dialog's own class.
                    UserProfileActivity.handleEditDialogClick(dialog, view);
                    break synthetic;
                }
                return;
            }
            case 6: {
                final LoginActivity activity = (LoginActivity) this.target;
                synthetic: {
                    LoginActivity.handleViewClick(activity, view);
                    break synthetic;
                }
                return;
            }
            case 7: {
                final ChatRoomMsgViewHolderBase holderBase = (ChatRoomMsgViewHolderBase) this.target;
                synthetic: {
                    ChatRoomMsgViewHolderBase.handleViewClick(holderBase, view);
                    break synthetic;
                }
                return;
            }
            case 8: {
                final RecentContactsFragment fragment2 = (RecentContactsFragment) this.target;
                synthetic: {
                    RecentContactsFragment.handleViewClick(fragment2, view);
                    break synthetic;
                }
                return;
            }
            case 9: {
                final MsgSelectActivity activity2 = (MsgSelectActivity) this.target;
                synthetic: {
                    MsgSelectActivity.handleViewClick(activity2, view);
                    break synthetic;
                }
                return;
            }
            case 10: {
                final MsgViewHolderBase holderBase2 = (MsgViewHolderBase) this.target;
                synthetic: {
                    MsgViewHolderBase.handleViewClick(holderBase2, view);
                    break synthetic;
                }
                return;
            }
            case 11: {
                final PiaoActivity activity3 = (PiaoActivity) this.target;
                // Dismisses the dialog and hides tipView (8 is View.GONE). It then opens
                // MymoneyActivity and finishes this activity, which takes it off the back stack.
                activity3.dialog.dismiss();
                activity3.tipView.setVisibility(8);
                final Intent intent = new Intent();
                intent.setClass(activity3, MymoneyActivity.class);
                activity3.startActivity(intent);
                activity3.finish();
                return;
            }
            case 12: {
                final WithdrawalBindAccountActivity bindAccountActivity = (WithdrawalBindAccountActivity) this.target;
                // Kinds 12, 13, 18, 21 and 26 only finish their own activity.
                bindAccountActivity.finish();
                return;
            }
            case 13: {
                final WithdrawalDetailActivity detailActivity = (WithdrawalDetailActivity) this.target;
                detailActivity.finish();
                return;
            }
            // Only dismisses the settings dialog; the SettingActivity itself stays open.
            case 14: {
                ((SettingActivity) this.target).dialog.dismiss();
                return;
            }
            case 15: {
                final DetailsActivity detailsActivity = (DetailsActivity) this.target;
                // The same steps as kind 11 without hiding tipView: dismiss the dialog, open
                // MymoneyActivity, then finish.
                detailsActivity.dialog.dismiss();
                final Intent intent = new Intent();
                intent.setClass(detailsActivity, MymoneyActivity.class);
                detailsActivity.startActivity(intent);
                detailsActivity.finish();
                return;
            }
            case 16: {
                final TipDialog dialog2 = (TipDialog) this.target;
                dialog2.dismiss();
                return;
            }
            case 17: {
                final MymoneyActivity mymoneyActivity = (MymoneyActivity) this.target;
                // Builds the order query from the chosen goods' price, goods id and text, then the
                // session user id and ApiConstants.channel, in that order. Each value is appended
                // exactly as its getter returns it. For example, price 6 and goods id 3 give
                // "&price=6&goods_id=3" before the subject. The finished string is put on the
                // intent for PayActivity.
                final Intent intent = new Intent(mymoneyActivity, PayActivity.class);
                intent.putExtra("biao", "");
                final StringBuilder sb = new StringBuilder();
                sb.append("http://pay.shop.example/api.php?s=/alipayh5/placeOrder");
                sb.append("&price=");
                sb.append(mymoneyActivity.goods.getPrice());
                sb.append("&goods_id=");
                sb.append(mymoneyActivity.goods.getGoodsid());
                sb.append("&subject=");
                sb.append(mymoneyActivity.goods.getValuewriting());
                sb.append("&user_id=");
                sb.append(UserSession.getInstance().getUserId());
                sb.append("&channel=");
                sb.append(ApiConstants.channel);
                intent.putExtra("", sb.toString());
                mymoneyActivity.startActivity(intent);
                // Here the dialog is dismissed after startActivity, the opposite order from kinds
                // 11 and 15.
                mymoneyActivity.dialog.dismiss();
                return;
            }
            case 18: {
                final CommentDetailActivity detailActivity2 = (CommentDetailActivity) this.target;
                detailActivity2.finish();
                return;
            }
            case 19: {
                final SetNameOrSignActivity nameOrSignActivity = (SetNameOrSignActivity) this.target;
                int length;
                // length is set to 1 when the content field is empty and to 0 otherwise, so the
                // non-zero branch is the empty case.
                if (((EditText) nameOrSignActivity.findViewById(R.id.content)).getText().toString().length() == 0) {
                    length = 1;
                } else {
                    length = 0;
                }
                if (length != 0) {
                    // Empty input shows a short toast and keeps the screen open; no event is
                    // posted and the activity does not finish.
                    Toast.makeText(nameOrSignActivity, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Only name mode posts an EventMessage, with code 100 and the typed text; in
                    // sign mode the screen just closes, so events from this click always carry a
                    // name.
                    if (nameOrSignActivity.isNameMode) {
                        EventBus.getDefault().post(new EventMessage(100, ((EditText) nameOrSignActivity.findViewById(R.id.content)).getText().toString(), new Object()));
                    }
                    nameOrSignActivity.finish();
                }
                return;
            }
            case 20: {
                final TopicActivity topicActivity = (TopicActivity) this.target;
                // Opens the publish screen through the activity's own openActivity helper; kind 24
                // starts the same screen from a fragment's context.
                topicActivity.openActivity(PublishTopicActivity.class);
                return;
            }
            case 21: {
                final BaseTitleActivity baseTitleActivity = (BaseTitleActivity) this.target;
                baseTitleActivity.finish();
                return;
            }
            case 22: {
                final ShellListFragment fragment3 = (ShellListFragment) this.target;
                synthetic: {
                    // Picks a random shell from shellBean's data and passes its shejiao_id as the
                    // user_id extra. A null bean or a null or empty list leaves the extra null,
                    // and so does a null picked shell. MatchActivity starts in every case.
                    final Intent intent2 = new Intent(fragment3.getContext(), MatchActivity.class);
                    final ShellBean shellBean = fragment3.shellBean;
                    final String s = null;
                    String shejiao_id;
                    if (shellBean != null) {
                        final ArrayList<Shell> data = shellBean.getData();
                        String shejiao_id2 = s;
                        // An empty list has no shell to pick, so the match opens without one.
                        if (data != null && !data.isEmpty()) {
                            Integer size;
                            // size is read again through fragment3.shellBean and its data, and
                            // becomes null if either of them is null. It then goes through
                            // NullChecks.checkNotNull before it is used.
                            final ShellBean currentShellBean = fragment3.shellBean;
                            if (currentShellBean != null) {
                                final ArrayList<Shell> currentData = currentShellBean.getData();
                                if (currentData != null) {
                                    size = currentData.size();
                                } else {
                                    size = null;
                                }
                            }
                            else {
                                size = null;
                            }
                            NullChecks.checkNotNull(size);
                            // The index comes from RandomUtils over the range that until(0, size)
                            // builds; with 3 shells, size is 3.
                            final Shell shell = data.get(RandomUtils.random(RandomUtils.until(0, size), RandomSource.DEFAULT));
                            shejiao_id2 = s;
                            if (shell != null) {
                                shejiao_id2 = shell.getShejiao_id();
                            }
                        }
                        shejiao_id = shejiao_id2;
                    }
                    else {
                        shejiao_id = null;
                    }
                    intent2.putExtra("user_id", shejiao_id);
                    fragment3.startActivity(intent2);
                    break synthetic;
                }
                return;
            }
            case 23: {
                final RecentListFragment recentListFragment = (RecentListFragment) this.target;
                // The same label is passed twice to BatEmptyActivity.IntentLauncher.start: once on
                // its own and once after a fixed prefix.
                final String label = recentListFragment.getString(R.string.bat_activity_msg);
                BatEmptyActivity.IntentLauncher.start(recentListFragment.getContext(), label, "暂无" + label);
                return;
            }
            case 24: {
                final RecommendFragment recommendFragment = (RecommendFragment) this.target;
                final Context context = recommendFragment.getContext();
                // A fragment's getContext() returns null when it is not attached to a host, so the
                // click then does nothing.
                if (context != null) {
                    context.startActivity(new Intent(recommendFragment.getContext(), PublishTopicActivity.class));
                }
                return;
            }
            case 25: {
                final PaymentFragment paymentFragment = (PaymentFragment) this.target;
                // Dismisses the dialog, hides hintView (View.GONE) and opens MymoneyActivity. The
                // fragment's host is not finished.
                paymentFragment.dialog.dismiss();
                paymentFragment.binding.hintView.setVisibility(8);
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // the null check in kind 24.
                paymentFragment.startActivity(new Intent(paymentFragment.requireContext(), MymoneyActivity.class));
                return;
            }
            case 26: {
                final CommonEditActivity commonEditActivity = (CommonEditActivity) this.target;
                commonEditActivity.finish();
                return;
            }
            case 27: {
                final GiftDialogFragment giftDialogFragment = (GiftDialogFragment) this.target;
                // Dismisses the gift fragment's dialog before MymoneyActivity is started from the
                // fragment.
                giftDialogFragment.dialog.dismiss();
                final Intent intent = new Intent();
                intent.setClass(giftDialogFragment.getContext(), MymoneyActivity.class);
                giftDialogFragment.startActivity(intent);
                return;
            }
            case 28: {
                final app.avchat.AvChatHost avChatHost = (app.avchat.AvChatHost) this.target;
                // Without a context the money screen is skipped. The host is still dismissed, and
                // the call is hung up with code 2 when a controller exists.
                if (avChatHost.context != null) {
                    final Intent intent = new Intent();
                    intent.setClass(avChatHost.context, MymoneyActivity.class);
                    avChatHost.context.startActivity(intent);
                }
                avChatHost.dismiss();
                final AVChatController controller = avChatHost.avChatController;
                if (controller != null) {
                    controller.hangUp(2);
                }
                return;
            }
            default: {
                final uj.PayHost payHost = (uj.PayHost) this.target;
                // With no owner context nothing happens. Otherwise it builds the same order query
                // as kind 17, but from owner.price, goodsId and subject, and no dialog is
                // dismissed afterwards.
                if (payHost.owner.context != null) {
                    final Intent intent3 = new Intent(payHost.owner.context, PayActivity.class);
                    intent3.putExtra("biao", "");
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("http://pay.shop.example/api.php?s=/alipayh5/placeOrder");
                    sb2.append("&price=");
                    sb2.append(payHost.owner.price);
                    sb2.append("&goods_id=");
                    sb2.append(payHost.owner.goodsId);
                    sb2.append("&subject=");
                    sb2.append(payHost.owner.subject);
                    sb2.append("&user_id=");
                    sb2.append(UserSession.getInstance().getUserId());
                    sb2.append("&channel=");
                    sb2.append(ApiConstants.channel);
                    intent3.putExtra("", sb2.toString());
                    payHost.owner.context.startActivity(intent3);
                }
            }
        }
    }
}
