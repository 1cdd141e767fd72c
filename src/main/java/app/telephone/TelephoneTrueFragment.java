/*
 * Fragment that lists the call records requested with type "2" and lets the user call a listed
 * person back or open their profile. onCreateView signs and sends the record request through the
 * same FalseTelephonePresenter type the other list uses, but binds a TrueTelephoneObserver to it.
 * The request runs on the IO scheduler and its result is observed on the main thread. Records
 * arrive in showDatatrue, which refills the shared list and rebuilds the adapter. A callback click
 * stores targetAccid before asking the call presenter to start a call, and showDataStart and
 * showDataStartf handle the outcome.
 */
package app.telephone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.demo.event.SignUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Jilutelefalsebean;
import com.zentanex.social.bean.Telebeanfalse;
import com.zentanex.social.bean.Telebeanstart;
import com.zentanex.social.bean.Telebeantrue;
import com.zentanex.social.bean.Telebeanup;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.components.user.profile.UserProfileActivity;
import com.zentanex.social.view.Jiluteleview;
import com.zentanex.social.view.Telephoneview;

import app.mainthread.MainScheduler;
import callrecord.FalseTelephonePresenter;
import callrecord.TelephonePresenter;
import callrecord.TrueTelephoneObserver;
import app.util.MapBuilder;
import signing.ParamSigner;
import app.scheduler.IoScheduler;

import app.adapter.CallRecordAdapter;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import presenter.CallPresenter;
import presenter.CallPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
public class TelephoneTrueFragment extends Fragment implements Jiluteleview, Telephoneview {
    public TelephonePresenter presenter;
    /**
     * Shared by the adapter and both click listeners, which index into it by position, so it is
     * refilled in place rather than replaced.
     */
    public ArrayList<Jilutelefalsebean.DataBean> records = new ArrayList<>();

    public View rootView;
    public RecyclerView recyclerView;
    public CallRecordAdapter adapter;
    public CallPresenter callPresenter;

    public LinearLayout emptyView;

    /**
     * Account chosen by the latest callback click, read by showDataStart when dialling; it is null
     * before any click.
     */
    public String targetAccid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_teletrue, container, false);

        presenter = new FalseTelephonePresenter(this);
        callPresenter = new CallPresenterImpl(this);

        //请求已接通话记录
        String userId = UserSession.getInstance().getUserId();
        // The cast is valid because presenter holds a FalseTelephonePresenter, assigned above; it
        // is needed to reach the api field.
        FalseTelephonePresenter recordPresenter = (FalseTelephonePresenter) presenter;
        // 拼接签名串
        StringBuilder builder = new StringBuilder();
        // Signed in order: a fixed prefix, the channel, page "1", per-page "100" and type "2", and
        // last the user id. The map below repeats these values, so a change to one side needs the
        // same change on the other, since sig is computed only from this string and the version.
        builder.append("YOUR_SIGN_SECRET");
        String channel = ApiConstants.CHANNEL;
        ParamSigner.appendParams(builder, channel, "1", "100", "2");
        StringBuilder signSource = builder.append(userId);
        String version = ApiConstants.VERSION;
        String sig = SignUtil.sign(signSource, version);
        HashMap map = MapBuilder.of("channel", channel, "user_id", userId);
        map.put("page", "1");
        map.put("type", "2");
        map.put("record_per_page", "100");
        map.put("sig", sig);
        map.put("version", version);
        // Network work runs on the IO scheduler, and the result is handed to the observer on the
        // main thread.
        recordPresenter.api.getCallRecords(map).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new TrueTelephoneObserver(recordPresenter));

        recyclerView = rootView.findViewById(R.id.mTele_recy_true);
        // 使用LinearLayoutManager进行布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);


        emptyView=rootView.findViewById(R.id.mTele_false_wu);
        return rootView;
    }

    @Override
    public void showDatatrue(Jilutelefalsebean record) {

            records.clear();

            records.addAll(record.getData());

            // Example: 5 records show the list and hide emptyView; an empty result hides the list
            // and shows emptyView.
            if(records.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);



            // Each non-empty result creates a fresh adapter over the same list, which is why the
            // listeners are assigned again after it.
            adapter = new CallRecordAdapter(records,getContext());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            adapter.callListener = new CallRecordAdapter.CallButtonListener() {
                @Override
                public void onCallClick(View view, int position) {
                    // 处理回拨点击

                    targetAccid=  records.get(position).getYx_accid() ;
                    ((CallPresenterImpl) callPresenter).startCall(UserSession.getInstance().getUserId(),(""+ records.get(position).getUser_id()));
                }
            };

            adapter.itemListener = new CallRecordAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The user id is converted to a String by concatenating it with an empty
                    // string before opening the profile.
                    UserProfileActivity.UserProfileLauncher.start2(requireContext(),(""+records.get(position).getUser_id()));
                }
            };

            }else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

    }

    @Override
    public void showDatatrue(Telebeantrue message) {

    }

    @Override
    public void showDatatruef(Yzmfbean message) {

        // Prefixing "" means a null message is shown as the text null rather than throwing.
        Toast.makeText(getContext(), ""+message.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDatafalse(Jilutelefalsebean record) {

    }

    @Override
    public void showDatafalse(Telebeanfalse message) {

    }

    @Override
    public void showDatafalsef(Yzmfbean message) {

    }

    @Override
    public void showDataStart(Telebeanstart record) {

        // Code 2000 is the only success case: it starts a video call to targetAccid under its
        // display name. Any other code only shows the returned message.
        if(record.getCode()==2000){
            AVChatKit.outgoingCall(getContext(), targetAccid, UserInfoHelper.getUserDisplayName(targetAccid), AVChatType.VIDEO.getValue(), 1);
        }else{
            Toast.makeText(getContext(), ""+record.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showDataStartf(Yzmfbean message) {

        // When the message contains the insufficient-balance phrase, the wallet screen opens after
        // the toast; any other message only shows the toast.
        if (message.getMsg().contains("余额不足")) {
            Toast.makeText(getContext(), "" + message.getMsg(), Toast.LENGTH_SHORT).show();

            startActivity(new Intent(getContext(), MymoneyActivity.class));
        } else {
            Toast.makeText(getContext(), "" + message.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showDataup(Telebeanup record) {

    }

    @Override
    public void showDataupf(Yzmfbean message) {

    }
}
