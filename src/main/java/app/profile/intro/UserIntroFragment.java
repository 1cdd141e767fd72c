/*
 * Shows another user's profile introduction: contact cards, gender, ID, age, city, an intimate
 * list, a gift grid and tags. onCreateView looks up the views and registers the fragment with
 * EventBus. The profile then arrives as JSON in an EventMessage, which Event parses to fill the
 * views and to start a signed gift-wall request whose result GiftWallSubscriber writes back into
 * giftRecycler and noGiftText. Taps on the two contact cards go through onClick, which checks the
 * session's user type. The EventBus registration lasts until onDetach.
 */
package app.profile.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.AlertDialog;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Detailsbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.IntimateAdapter;
import app.adapter.TagListAdapter;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import click.ClickHandler;
import app.mainthread.MainScheduler;
import app.util2.EventMessage;
import ki.AlertHolder;
import app.scheduler.IoScheduler;

public class UserIntroFragment extends Fragment
        implements View.OnClickListener {

    /**
     * GiftWallSubscriber reads giftRecycler and noGiftText through these public fields; all of
     * them are null until onCreateView runs.
     */
    public TextView genderText, idText, ageText, cityText, noGuardText, noGiftText;
    public AlertDialog contactDialog;
    public View rootView;
    public RecyclerView intimateRecycler, giftRecycler;
    public IntimateAdapter intimateAdapter;

    /**
     * Reused across events: each accepted profile clears this list and refills it before a new
     * adapter is built on it.
     */
    public ArrayList<Detailsbean.DataBean.IntimateBean> intimateList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cv_wechat || view.getId() == R.id.cv_cell) {
            // User type 2 or 3 counts as VIP here, a separate check from UserSession.isVip(),
            // which Event uses for the city row.
            final boolean vip = Objects.equals(UserSession.getInstance().getUserType(), "2")
                    || Objects.equals(UserSession.getInstance().getUserType(), "3");
            if (vip) {
                // VIP users get a full-width dialog built from dialog_no_contact_info, whose tv_ok
                // button is handled by ClickHandler; the dialog is kept in contactDialog.
                contactDialog = new AlertDialog.Builder(requireContext())
                        .setContentView(R.layout.dialog_no_contact_info)
                        .fullWidth()
                        .setOnClickListener(R.id.tv_ok, new ClickHandler(this))
                        .create();
                contactDialog.show();
            } else {
                // Any other user type, including a null one, gets a popup instead of the dialog.
                AlertHolder.INSTANCE.showKaiPopup(requireActivity(), "为保证用其他户安全性\n只有VIP用户可查看联系方式", null);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_intro, container, false);


        final CardView contactWeChatCell = rootView.findViewById(R.id.cv_wechat);
        contactWeChatCell.setOnClickListener(this);

        final CardView contactPhoneCell = rootView.findViewById(R.id.cv_cell);
        contactPhoneCell.setOnClickListener(this);

        genderText = rootView.findViewById(R.id.mIntro_boy);
        idText = rootView.findViewById(R.id.mIntro_id);
        ageText = rootView.findViewById(R.id.mIntro_age);
        noGuardText = rootView.findViewById(R.id.no_guard_text);
        noGiftText = rootView.findViewById(R.id.no_gift_text);
        cityText = rootView.findViewById(R.id.mIntro_city);
        intimateRecycler = rootView.findViewById(R.id.mIntro_recy);
        giftRecycler = rootView.findViewById(R.id.gift_recyclerview);
        // The intimate list scrolls horizontally and the gift grid uses five columns;
        // GridLayoutManager extends LinearLayoutManager, so the declared type compiles.
        LinearLayoutManager intimateLayoutManager = new LinearLayoutManager(getContext());
        intimateLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        intimateRecycler.setLayoutManager(intimateLayoutManager);
        LinearLayoutManager giftLayoutManager = new GridLayoutManager(getContext(), 5);
        giftRecycler.setLayoutManager(giftLayoutManager);

        // onCreateView can run again for the same fragment, and EventBus rejects registering the
        // same subscriber twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Runs on the main thread because it writes to views; it needs onCreateView to have run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void Event(EventMessage event) {
        // Only code 10087 is handled; for it, event.name carries the profile JSON rather than a
        // name.
        if (event.code == 10087) {
            String jsonResponse = event.name;

            Detailsbean detailsbean;
            Gson intimateGson = new Gson();
            detailsbean = intimateGson.fromJson(jsonResponse, Detailsbean.class);
            // A non-empty intimate list gets a fresh adapter plus IntroClickListener and hides the
            // no-guard text; an empty or null list shows that text and hides the recycler.
            if (detailsbean.getData().getIntimate() != null && detailsbean.getData().getIntimate().size() > 0) {
                intimateList.clear();
                intimateList.addAll(detailsbean.getData().getIntimate());
                //  设置adapter
                intimateAdapter = new IntimateAdapter(intimateList, getContext());
                intimateRecycler.setAdapter(intimateAdapter);
                //  刷新
                intimateAdapter.notifyDataSetChanged();
                //  设置接口回调
                intimateAdapter.listener = new IntroClickListener(this);
                noGuardText.setVisibility(View.GONE);
            } else {
                noGuardText.setVisibility(View.VISIBLE);
                intimateRecycler.setVisibility(View.GONE);
            }

            // The gender value is turned into text and tested for a 0, so gender 0 selects the
            // female label and 1 the male label.
            if ((detailsbean.getData().getGender() + "").contains("0")) {
                genderText.setText("性别：女");
            } else {
                genderText.setText("性别：男");
            }
            idText.setText("ID：" + detailsbean.getData().getUser_id());
            ageText.setText("年龄：" + detailsbean.getData().getAge());
            String city = detailsbean.getData().getCity();
            // An empty or null city shows the unknown placeholder; the row is visible only when
            // UserSession reports VIP.
            cityText.setText("城市：" + (TextUtils.isEmpty(city) ? "未知" : city));
            if (UserSession.getInstance().isVip()) {
                cityText.setVisibility(View.VISIBLE);
            } else {
                cityText.setVisibility(View.GONE);
            }
            String userId = String.valueOf(detailsbean.getData().getUser_id());
            final String key = "YOUR_SIGN_KEY";
            final String channel = ApiConstants.CHANNEL_ID;
            final String version = "110";
            // Channel, version and user ID are joined with no separator, so for channel c and user
            // 42 the text is c11042; the key is prefixed before signing.
            String text = channel + version + userId;
            final String sig = com.netease.nim.demo.event.SignUtil.sign(new StringBuilder(key + text), ApiConstants.BASE_URL);

            HashMap<String, String> query = new HashMap<>();
            query.put("channel", channel);
            query.put("page", "1");
            query.put("record_per_page", "10");
            query.put("user_id", String.valueOf(userId));
            query.put("sig", sig);
            query.put("version", ApiConstants.BASE_URL);
            // The request runs on the IO scheduler and is observed on the main scheduler so
            // GiftWallSubscriber can touch views; it asks for page 1 with 10 records.
            ApiClient apiClient = ApiClient.getInstance();
            apiClient
                    .getApiService()
                    .getGiftWall(query)
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(MainScheduler.get())
                    .subscribe(new GiftWallSubscriber(this));

            // 用户简介（主页标签）
            Object myconfessionBean = detailsbean.getData().getLabel();
            ArrayList<String> tagLists = new ArrayList<>();
            // Labels are used only when they arrive as an ArrayList; any other shape leaves the
            // tag list empty, and a non-string element throws ClassCastException.
            if (myconfessionBean instanceof ArrayList<?>) {
                for (Object o : (List<?>) myconfessionBean) {
                    tagLists.add((String) (String.class.cast(o)));
                }
            }
            TagListAdapter tagListAdapter = new TagListAdapter(tagLists, getContext());
            //  刷新
            tagListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreateView, so no further events reach this fragment
        // after it detaches.
        EventBus.getDefault().unregister(this);
    }

    /** The intimate row's tap listener; IntimateClickListener reaches the fragment through owner. */
    public static class IntroClickListener implements IntimateAdapter.IntimateClickCallback {
        public final UserIntroFragment owner;

        public IntroClickListener(UserIntroFragment owner) {
            this.owner = owner;
        }
    }
}
