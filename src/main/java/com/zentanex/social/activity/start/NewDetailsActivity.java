/*
 * Shows another user's profile page. onCreate reads a detail id from the intent, stores it in
 * UserSession, wires the views and the three-tab pager, and asks DetailsPresenterImpl to load the
 * profile. The presenters report back through the show* callbacks. Those fill the header, banner
 * and tags, keep the target's user id, messaging account and vip value, and drive the follow, gift
 * and video-call flows that onClick starts. userId and accid are set only in showDataDetails, so
 * the chat, gift and call actions depend on that callback having run. Gift giving takes two steps:
 * showData builds a popup from the loaded gift list, then showDatasend sends the chosen gift as a
 * custom message and plays its effect.
 */
package com.zentanex.social.activity.start;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import loader.ImageLoader;

import details.DetailsPresenter;
import details.DetailsPresenterImpl;

import com.google.android.exoplayer2.ui.h_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.GiftsAttachmentBean;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.AlertDialog;
import com.netease.nim.uikit.extension.GiftsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zentanex.social.bean.Attenbean;
import com.zentanex.social.bean.Detailsbean;
import com.zentanex.social.bean.Giftbean;
import com.zentanex.social.bean.Mybean;
import com.zentanex.social.bean.SendGiftbean;
import com.zentanex.social.bean.Telebeanfalse;
import com.zentanex.social.bean.Telebeanstart;
import com.zentanex.social.bean.Telebeantrue;
import com.zentanex.social.bean.Telebeanup;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.utils.ModifyTabLayout;
import com.zentanex.social.view.Attenview;
import com.zentanex.social.view.Detailsview;
import com.zentanex.social.view.Giftview;
import com.zentanex.social.view.Myview;
import com.zentanex.social.view.Telephoneview;

import app.util2.LoadingDialogUtil;
import app.util2.AppLogger;
import app.util2.AppContext;
import app.util2.EventMessage;
import utils.BannerImageLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.profile.intro.VipPromptDialog;
import app.profile.intro.ContactDialog;
import app.profile.intro.UserIntroFragment;

import nd.j_2;
import nd.m_2;

import listener.AppBarOffsetListener;
import listener.FreeCallResultCallback;
import listener.GiftItemClickListener;
import listener.RechargeClickListener;
import listener.OutsideClickListener;
import listener.GiveGiftClickListener;

import app.adapter.TabPagerAdapter;
import app.adapter.TagListAdapter;
import app.adapter.GiftListAdapter;

import app.network.api.ApiClient;
import app.network.api.UserSession;

import signing.CommonUtils;
import colors.ColorUtils;
import app.scheduler.IoScheduler;
import app.mainthread.MainScheduler;
import app.net.callback.CheckFreeCallCallback;
import gift.GiftContractView;
import gift.GiftPresenter;
import presenter.CallPresenter;
import presenter.CallPresenterImpl;
import attention.AttentionPresenter;
import attention.AttentionPresenterImpl;
import send.SendPresenter;
import send.SendPresenterImpl;
import transformer.BannerTransformer;
import click.ClickHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements five presenter view interfaces plus AVChatData; each presenter is built with this
 * activity as its view, so results return to the show* methods below.
 */
public class NewDetailsActivity extends AppCompatActivity implements View.OnClickListener, Detailsview, Attenview, Giftview, Telephoneview, Myview, AVChatData {

    /**
     * Replaced by each path that starts a load: onCreate for the profile, onClick for the gift
     * list. The success callbacks showDataDetails and showData dismiss it.
     */
    public Dialog loadingDialog;

    /**
     * Gift list from the latest showData, cleared and refilled on every load; showDatasend reads
     * the entry at giftIndex from it.
     */
    public ArrayList<GiftsAttachmentBean> gifts = new ArrayList<>();

    public ImageLoader imageLoader;
    public Banner banner;
    public TextView nameText, levelText, priceText, reportText;
    public ModifyTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Parallel lists: the fragment at each position belongs to the title at the same position.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public LinearLayout niuLayout;
    public ImageView userIcon, svipIcon;
    public TextView signText, idText, titleText;
    public TextView attentionText;
    public ImageView attentionIcon;
    public RecyclerView introRecycler;
    public LinearLayout attentionLayout;

    public RelativeLayout titleLayout;

    public ImageView backIcon;

    /**
     * Presenters are created in onCreate and cast to their concrete types at each call site, so
     * these fields must hold those exact classes.
     */
    public DetailsPresenter detailsPresenter;
    public CallPresenter callPresenter;

    public AttentionPresenter attentionPresenter;
    /**
     * Follow flag taken from is_follow. Going by onClick and showDataDetails, 1 means followed and
     * 2 means not followed; any other value makes the follow button do nothing on tap.
     */
    public int followState;
    public TagListAdapter tagAdapter;
    public String extraText;
    public GiftListAdapter giftAdapter;
    public SendPresenter sendPresenter;

    public View giftView;
    /**
     * Target's user id as a string, compared with the signed-in id to refuse gifts, chat and calls
     * to oneself.
     */
    public String userId;
    public TextView rechargeText, giveText, outText;
    public String nickname;
    public EditText giftEdit;
    public RecyclerView giftRecycler;

    public SVGAImageView knightSvga;

    /**
     * First video url of the profile. It stays null when the profile has no videos, and it is
     * written to UserSession again before every call attempt.
     */
    public String videoUrl;

    /**
     * Converts dp to pixels using the display density and rounds half up. Example: 40 dp at
     * density 2.75 gives 40*2.75+0.5 = 110.5, which the cast truncates to 110.
     */
    public int toPx(float value) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5F);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    public void onClick(View v) {
        // Dispatches by view id, comparing against ids from two resource packages; any other
        // registered view reaching here does nothing.
        int id = v.getId();
        if (id == com.netease.nim.demo.R.id.back) {
            finish();
        } else if (id == com.zentanex.social.bat.R.id.tv_report) {
            NimUIKit.getNavigationProvider().toReport(this);
        } else if (id == com.zentanex.social.bat.R.id.attention_layout) {
            // The UI changes before the server answers. changeFollow receives the new state, "2"
            // to unfollow and "1" to follow, for the detail id that onCreate stored in
            // UserSession.
            if (followState == 1) {
                followState = 2;
                ((AttentionPresenterImpl) attentionPresenter).changeFollow(UserSession.getInstance().getUserId(), UserSession.getInstance().getDetailId(), "2");
                attentionIcon.setVisibility(View.VISIBLE);
                attentionText.setTextColor(getResources().getColor(com.zentanex.social.bat.R.color.text_white));
                attentionText.setText("关注");
            } else if (followState == 2) {
                followState = 1;
                ((AttentionPresenterImpl) attentionPresenter).changeFollow(UserSession.getInstance().getUserId(), UserSession.getInstance().getDetailId(), "1");
                attentionIcon.setVisibility(View.GONE);
                attentionText.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white_alpha_60));
                attentionText.setText("已关注");
            }
        } else if (id == com.zentanex.social.bat.R.id.mDetails_gift) {
            // Users whose type string contains "2" cannot give gifts (the toast says hosts may not
            // give). Everyone else may give, except to themselves.
            if (UserSession.getInstance().getUserType().contains("2")) {
                Toast.makeText(this, "主播不可以赠送哟～", Toast.LENGTH_SHORT).show();
            } else {
                // Only loads the gift list here; the popup appears later in showData, which also
                // dismisses this loading dialog.
                if (!UserSession.getInstance().getUserId().equals(userId)) {
                    loadingDialog = LoadingDialogUtil.show(this, "");
                    ((GiftPresenter) giftContract).loadGifts(UserSession.getInstance().getUserId());
                } else {
                    Toast.makeText(this, "不可以给自己发送礼物", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == com.zentanex.social.bat.R.id.mDetails_chat
                || id == com.zentanex.social.bat.R.id.private_letter) {
            if (!UserSession.getInstance().getUserId().equals(userId)) {
                // accid and vip come from showDataDetails; the P2P session opens on the target's
                // messaging account.
                NimUIKit.startP2PSession(this, accid, vip);
            } else {
                Toast.makeText(this, "不可以和自己聊天", Toast.LENGTH_SHORT).show();
            }
        } else if (id == com.zentanex.social.bat.R.id.mDetails_phone) {
            //视频
            UserSession.getInstance().setVideoUrl(videoUrl);
            // The video url is already in UserSession at this point, even when the call is then
            // refused. The call outcome comes back through this class's Telephoneview callbacks.
            if (!UserSession.getInstance().getUserId().equals(userId)) {
                ((CallPresenterImpl) callPresenter).startCall(UserSession.getInstance().getUserId(), userId);
            } else {
                Toast.makeText(this, "不能和自己视频哟～", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Low-balance dialog, built once and shared by the call and gift failure paths. Whichever path
     * builds it first fixes its click handler.
     */
    public AlertDialog yueDialog;
    public AlertDialog rechargeDialog;

    /**
     * Target's messaging account, used for chat, outgoing calls and gift messages.
     */
    public String accid;
    public String vip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zentanex.social.bat.R.layout.activity_new_details);

        // Prepared before any views are wired; it is released in onDestroy.
        imageLoader = new ImageLoader(this);
        imageLoader.setColor(com.netease.nim.demo.R.color.white);
        imageLoader.init();

        // Stays up until showDataDetails dismisses it.
        loadingDialog = LoadingDialogUtil.show(this, "正在加载...");

        sendPresenter = new SendPresenterImpl(this);
        callPresenter = new CallPresenterImpl(this);

        // The detail id arrives as an intent extra. It is saved in UserSession before loading
        // because the follow toggle in onClick reads it back from there.
        String id = getIntent().getStringExtra("DetailsActivity_detailId");
        detailsPresenter = new DetailsPresenterImpl(this);
        attentionPresenter = new AttentionPresenterImpl(this);

        // Must exist before any gift tap, since onClick casts this field to GiftPresenter.
        giftContract = new GiftPresenter(this);
        UserSession.getInstance().setDetailId(id);

        ((DetailsPresenterImpl) detailsPresenter).loadDetails(UserSession.getInstance().getUserId(), id);

        backIcon = findViewById(com.netease.nim.demo.R.id.back);
        reportText = findViewById(com.zentanex.social.bat.R.id.tv_report);
        reportText.setOnClickListener(this);
        // The report entry is visible only for one specific channel name returned by the module
        // proxy; every other channel hides it.
        if (Objects.equals(NimUIKit.getModuleProxy().getChannelName(), "space-toutiao")) {
            reportText.setVisibility(View.VISIBLE);
        } else {
            reportText.setVisibility(View.GONE);
        }
        backIcon.setOnClickListener(this);

        findViewById(com.zentanex.social.bat.R.id.private_letter).setOnClickListener(this);
        findViewById(com.zentanex.social.bat.R.id.hi_icon).setOnClickListener(this);

        svipIcon = findViewById(com.zentanex.social.bat.R.id.mDetails_svip);
        knightSvga = findViewById(com.netease.nim.demo.R.id.mSVGAKninghtood);
        banner = findViewById(com.zentanex.social.bat.R.id.mDetails_banner);
        nameText = findViewById(com.zentanex.social.bat.R.id.mDetails_name);
        tabLayout = findViewById(com.zentanex.social.bat.R.id.mDetails_tablayout);
        viewPager = findViewById(com.zentanex.social.bat.R.id.mDetails_viewpager);
        attentionLayout = findViewById(com.zentanex.social.bat.R.id.attention_layout);
        titleLayout = findViewById(com.zentanex.social.bat.R.id.title_layout);
        attentionLayout.setOnClickListener(this);
        findViewById(com.zentanex.social.bat.R.id.mDetails_chat).setOnClickListener(this);
        findViewById(com.zentanex.social.bat.R.id.mDetails_gift).setOnClickListener(this);
        findViewById(com.zentanex.social.bat.R.id.mDetails_phone).setOnClickListener(this);

        levelText = findViewById(com.zentanex.social.bat.R.id.mDetails_lever);
        levelText.setOnClickListener(this);
        priceText = findViewById(com.zentanex.social.bat.R.id.mDetails_price);

        //设置标题tab文字的大小
        tabLayout.setOnClickListener(this);
        // Tab sizes are given in dp and converted with toPx, so they scale with screen density.
        tabLayout.setViewHeight(toPx(40));
        tabLayout.setBottomLineWidth(toPx(18));
        tabLayout.setBottomLineHeight(toPx(4));
        tabLayout.setBottomLineHeightBgResId(com.zentanex.social.bat.R.drawable.detail_tab_bar_bg);
        tabLayout.setItemInnerPaddingLeft(toPx(6));
        tabLayout.setItemInnerPaddingRight(toPx(6));
        tabLayout.setmTextColorSelect(ColorUtils.getColor(AppContext.context, com.netease.nim.demo.R.color.color_14805E));
        tabLayout.setmTextColorUnSelect(ColorUtils.getColor(AppContext.context, com.netease.nim.demo.R.color.color_666666));
        tabLayout.setTextSize(16f);
        viewPager.setOnClickListener(this);
        //tab标题
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Three pages in fixed order (intro, video, pictures), matching the three titles added
        // below.
        UserIntroFragment userIntroFragment = new UserIntroFragment();
        fragments.add(userIntroFragment);
        VipPromptDialog videoFragment = new VipPromptDialog();
        fragments.add(videoFragment);
        ContactDialog photoFragment = new ContactDialog();
        fragments.add(photoFragment);
        titles.add("介绍");
        titles.add("视频");
        titles.add("图片");

        // Both lists go to the adapter together; setupWithViewPager then builds the tabs from the
        // pager.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), AppContext.context, fragments, titles, 1));

        tabLayout.setupWithViewPager(viewPager);

        niuLayout = findViewById(com.zentanex.social.bat.R.id.mDetails_niu);
        signText = findViewById(com.zentanex.social.bat.R.id.user_sign);
        userIcon = findViewById(com.zentanex.social.bat.R.id.user_icon);
        TextView privateText = findViewById(com.zentanex.social.bat.R.id.private_letter);
        TextView attentionText = findViewById(com.zentanex.social.bat.R.id.attention);

        idText = findViewById(com.zentanex.social.bat.R.id.user_id);
        titleText = findViewById(com.aliyun.player.R.id.title);

        attentionIcon = findViewById(com.zentanex.social.bat.R.id.attention_icon);
        // Needs this. because the local attentionText declared above shadows the field.
        this.attentionText = findViewById(com.zentanex.social.bat.R.id.attention_text);

        // Tags scroll horizontally; the adapter is attached later in showDataDetails once labels
        // are known.
        introRecycler = findViewById(com.zentanex.social.bat.R.id.mIntro_recy_biao);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        introRecycler.setLayoutManager(linearLayoutManager);

        appBarLayout = findViewById(com.zentanex.social.bat.R.id.appbar);
        collapsingToolbar = findViewById(com.zentanex.social.bat.R.id.collapsing_toolbar);
        // Collapse offset changes go to a listener that receives this activity.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

    }

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;

    public int count = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked so teardown still runs if onCreate stopped early.
        if (imageLoader != null) {
            imageLoader.release();
        }
        if (banner != null) {
            banner.K.a.removeCallbacksAndMessages(null);
        }
    }


    /**
     * The AVChatData methods here all return null or 0; nothing in this class reads them.
     */
    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public long getTimeTag() {
        return 0;
    }

    @Override
    public long getChatId() {
        return 0;
    }

    @Override
    public AVChatType getChatType() {
        return null;
    }

    @Override
    public String getPushSound() {
        return null;
    }

    @Override
    public void showatt(Attenbean attenbean) {
        // Posts an EventMessage with code 10099 for any EventBus subscriber, then shows the server
        // message.
        EventBus.getDefault().post(new EventMessage(10099, null, new Object()));
        Toast.makeText(this, attenbean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showattf(Yzmfbean yzmfbean) {
        Toast.makeText(this, yzmfbean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataf(Yzmfbean yzmfbean) {
        Toast.makeText(this, yzmfbean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDatamy(Mybean mybean) {
        // Caches the balance in UserSession; showData shows that cached value in the gift popup.
        UserSession.getInstance().setMoney(mybean.getData().getMoney());
    }

    @Override
    public void showDatamyf(Yzmfbean yzmfbean) {

    }

    @Override
    public void showDatatrue(Telebeantrue telebeantrue) {

    }

    @Override
    public void showDatatruef(Yzmfbean yzmfbean) {

    }

    @Override
    public void showDataStart(Telebeanstart telebeanstart) {
        // Code 2000 places an outgoing video call to accid, using the display name looked up for
        // that account. Any other code only shows the server message.
        if (telebeanstart.getCode() == 2000) {
            String name = UserInfoHelper.getUserName(accid);
            Log.e("jdhsgfbvdfh", name);
            AVChatKit.outgoingCall(this, accid, name, AVChatType.VIDEO.getValue(), 1);
        } else {
            Toast.makeText(this, telebeanstart.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDataStartf(Yzmfbean yzmfbean) {
        // A failure message containing "余额" (balance) opens the recharge dialog instead of a
        // toast; other messages are shown as text.
        if (yzmfbean.getMsg().contains("余额")) {
            if (yueDialog == null) {
                yueDialog = new AlertDialog.Builder(this)
                        .setContentView(com.zentanex.social.bat.R.layout.yue_item)
                        .fullWidth()
                        .setOnClickListener(com.zentanex.social.bat.R.id.mYu_buzu, new com.luck.picture.lib.f_2(this))
                        .create();
            }
            yueDialog.show();
        } else {
            Toast.makeText(this, yzmfbean.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDatafsend(Yzmfbean yzmfbean) {
        // Same rule as the call failure. When this path builds the dialog first, it also stores
        // that dialog in rechargeDialog.
        if (yzmfbean.getMsg().contains("余额")) {
            if (yueDialog == null) {
                yueDialog = rechargeDialog = new AlertDialog.Builder(this)
                        .setContentView(com.zentanex.social.bat.R.layout.yue_item)
                        .fullWidth()
                        .setOnClickListener(com.zentanex.social.bat.R.id.mYu_buzu, new ClickHandler(this))
                        .create();
            }
            yueDialog.show();
        } else {
            Toast.makeText(this, yzmfbean.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDatafalse(Telebeanfalse telebeanfalse) {


    }

    @Override
    public void showDatafalsef(Yzmfbean yzmfbean) {

    }

    @Override
    public void showDataup(Telebeanup telebeanup) {


    }

    @Override
    public void showDataupf(Yzmfbean yzmfbean) {

    }

    public GiftContractView giftContract;

    public int giftIndex;

    /**
     * Replaced with a new PopupWindow every time showData runs.
     */
    public android.widget.PopupWindow giftPopup = new PopupWindow();

    /**
     * Rebuilds the whole popup on each gift-list load. It copies the gifts, inflates a fresh view,
     * shows the cached balance, lays the gifts out four per row and attaches listeners that
     * receive this activity. It then shows the popup centred over the window and dismisses the
     * loading dialog from onClick.
     */
    @Override
    public void showData(Giftbean giftbean) {
        gifts.clear();
        gifts.addAll(giftbean.getData());

        giftView = LayoutInflater.from(this).inflate(com.zentanex.social.bat.R.layout.gift_item, null);
        rechargeText = giftView.findViewById(com.zentanex.social.bat.R.id.mGift_chong);
        ((TextView) giftView.findViewById(com.zentanex.social.bat.R.id.mGift_yu)).setText(UserSession.getInstance().getMoney());
        giveText = giftView.findViewById(com.zentanex.social.bat.R.id.mGift_zeng);
        outText = giftView.findViewById(com.zentanex.social.bat.R.id.mGift_wai);
        giftEdit = giftView.findViewById(com.zentanex.social.bat.R.id.mGift_edit);
        giftRecycler = giftView.findViewById(com.zentanex.social.bat.R.id.mGift_recy);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        giftAdapter = new GiftListAdapter(gifts, this);
        giftRecycler.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();
        giftRecycler.setLayoutManager(linearLayoutManager);

        // Created full-screen without focus; the lines below then make it touchable and focusable,
        // with outside touches turned off.
        h_2.a(0, giftPopup = new PopupWindow(giftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false));
        giftPopup.setOutsideTouchable(false);
        giftPopup.setTouchable(true);
        giftPopup.setFocusable(true);

        giftAdapter.listener = new GiftItemClickListener(this);

        rechargeText.setOnClickListener(new RechargeClickListener(this));

        outText.setOnClickListener(new OutsideClickListener(this));

        giveText.setOnClickListener(new GiveGiftClickListener(this));
        // Anchored to the decor view, so it covers the whole window regardless of scroll position.
        giftPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        LoadingDialogUtil.dismiss(loadingDialog);
    }

    /**
     * Starts a balance reload on success and failure alike. On code 2000 it sends the gift at
     * giftIndex, with the count typed in giftEdit, to accid as a P2P custom message, then plays
     * the gift's effect file. Other codes only show the message.
     */
    @Override
    public void showDatasend(SendGiftbean giftbean) {
        ((SendPresenterImpl) sendPresenter).loadBalance(UserSession.getInstance().getUserId());
        if (giftbean.getCode() == 2000) {
            GiftsAttachment attachment = new GiftsAttachment();
            GiftsAttachmentBean giftsAttachmentBean = new GiftsAttachmentBean();
            // If gifts is empty, a blank GiftsAttachmentBean is used instead of a list entry.
            if (gifts != null && gifts.size() > 0) {
                giftsAttachmentBean = gifts.get(giftIndex);
            }
            // Integer.parseInt needs a plain decimal integer such as "3"; text like "" or "3x"
            // throws NumberFormatException.
            giftsAttachmentBean.setUmber(Integer.parseInt(giftEdit.getText().toString()));
            attachment.setGiftsAttachmentBean(giftsAttachmentBean);
            // 创建礼物消息
            IMMessage message = MessageBuilder.createCustomMessage(accid, SessionTypeEnum.P2P, "礼物", attachment, new CustomMessageConfig());
            // 发送
            NIMClient.getService(MsgService.class).sendMessage(message, true);
            Toast.makeText(this, "赠送成功", Toast.LENGTH_SHORT).show();
            //礼物播放
            knightSvga.setVisibility(View.VISIBLE);
            // Only MalformedURLException from new URL is caught: it prints the trace and no
            // animation plays.
            try {
                j_2 parser = new j_2(this);
                parser.h(new URL(gifts.get(giftIndex).getEffectfile()), new j_2.c_2() {
                    // Sets the loaded item on knightSvga and steps to frame 0, but only if the
                    // view is still present.
                    @Override
                    public void b(m_2 videoItem) {
                        if (knightSvga != null) {
                            knightSvga.setVideoItem(videoItem);
                            knightSvga.stepToFrame(0, true);
                        }
                    }

                    @Override
                    public void a() {

                    }
                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, giftbean.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDataDetails(Detailsbean detailsbean, String id) {
        Detailsbean.DataBean bean = detailsbean.getData();
        // getVideoimages must not be null. With an empty list, videoUrl keeps its previous value,
        // which is null on the first load.
        if (detailsbean.getData().getVideoimages().size() > 0) {
            videoUrl = "" + ((Detailsbean.DataBean.VideoimagesBean) detailsbean.getData().getVideoimages().get(0)).getUrl();
            UserSession.getInstance().setVideoUrl(((Detailsbean.DataBean.VideoimagesBean) detailsbean.getData().getVideoimages().get(0)).getUrl());
        }

        followState = bean.getIs_follow();

        userId = String.valueOf(bean.getUser_id());
        idText.setText("ID: " + userId);
        nickname = bean.getNickname();

        accid = bean.getYx_accid();
        UserInfoHelper.getUserName(accid);
        vip = bean.getVip();
        // A vip string containing "1" hides the svip badge; any other value, e.g. "0", shows it.
        if (bean.getVip().contains("1")) {
            svipIcon.setVisibility(View.GONE);
        } else {
            svipIcon.setVisibility(View.VISIBLE);
        }

        // An empty or null bio shows a fixed placeholder line instead.
        if (!TextUtils.isEmpty(bean.getBio())) {
            signText.setText(bean.getBio());
        } else {
            signText.setText("这个人很懒，什么都没写~");
        }
        nameText.setText(bean.getNickname());
        levelText.setText(bean.getLevel());

        // Slides are every background image followed by the avatar. A profile with 2 backgrounds
        // therefore shows 3 slides, with the avatar last.
        ArrayList<String> fengmian = new ArrayList<>();
        for (int i = 0; i < bean.getBackgroundimages().size(); i++) {
            fengmian.add((String) bean.getBackgroundimages().get(i));
        }

        fengmian.add(bean.getAvatar());

        banner.f = 0;
        banner.H = new BannerImageLoader();
        banner.w = fengmian;
        banner.q = fengmian.size();
        banner.a(BannerTransformer.class);
        banner.g = 2000;
        banner.i = true;
        banner.b(6);
        banner.d();

        // An empty callwriting hides the price but keeps its space (INVISIBLE, not GONE).
        if (!TextUtils.isEmpty(bean.getCallwriting())) {
            priceText.setText(bean.getCallwriting());
        } else {
            priceText.setVisibility(View.INVISIBLE);
        }

        // Posts the detail id on EventBus under code 10087 for any subscriber.
        EventBus.getDefault().post(new EventMessage(10087, id, new Object()));

        // Follow button state mirrors onClick's rule: is_follow 1 shows followed without the icon,
        // anything else shows the follow prompt.
        if (bean.getIs_follow() == 1) {
            attentionIcon.setVisibility(View.GONE);
            attentionText.setText("已关注");
            attentionText.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white_alpha_60));
        } else {
            attentionIcon.setVisibility(View.VISIBLE);
            attentionText.setText("关注");
            attentionText.setTextColor(getResources().getColor(com.zentanex.social.bat.R.color.text_white));
        }

        String avatar = bean.getAvatar();
        com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.f(this).b()
                .k(com.netease.nim.demo.R.drawable.nim_avatar_default);
        request.F = avatar;
        request.H = true;
        request.B(userIcon);
        // Ends the loading dialog shown in onCreate.
        LoadingDialogUtil.dismiss(loadingDialog);

        niuLayout.setVisibility(View.VISIBLE);
        // label has no fixed type. Only an ArrayList becomes tags; any other value, null included,
        // gives an empty list. String.class.cast throws ClassCastException on a non-String
        // element.
        Object label = detailsbean.getData().getLabel();

        ArrayList<String> photosList = new ArrayList<>();

        if (label instanceof ArrayList) {
            List<?> rawList = (List<?>) label;
            for (Object element : rawList) {
                photosList.add(String.class.cast(element));
            }
        }
        //标签
        tagAdapter = new TagListAdapter(photosList, this);
        introRecycler.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();

        String detailAvatar = bean.getAvatar();
        // The free-call check runs only while the free_call_dialog_showed preference is false; the
        // result goes to FreeCallResultCallback together with the avatar.
        boolean freeCallDialogShowed = UserSession.getInstance().preferences.getBoolean("free_call_dialog_showed", false);
        if (!freeCallDialogShowed) {
            // check if current user is free of charge to call this user
            String customerId = UserSession.getInstance().getUserId();
            FreeCallResultCallback resultCallback = new FreeCallResultCallback(this, detailAvatar);
            LinkedHashMap params = new LinkedHashMap<>();
            params.put("user_id", customerId);
            // The query is built while params holds only user_id, so sig covers just that field.
            // LinkedHashMap keeps user_id before sig in the request.
            params.put("sig", CommonUtils.sign(CommonUtils.buildQuery(params)));
            AppLogger.log("checkFreeCall params == " + params.toString());
            // The request runs on the IO scheduler and its result is delivered on the main thread.
            ApiClient.getInstance().getApiService().checkFreeCall(params)
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(MainScheduler.get())
                    .subscribe(new CheckFreeCallCallback(resultCallback));
        }
    }

    @Override
    public void showDataDetailsf(Yzmfbean yzmfbean) {
        // Shows the load failure message from the server.
        Toast.makeText(this, yzmfbean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }
}
