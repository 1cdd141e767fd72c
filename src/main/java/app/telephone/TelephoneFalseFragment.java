/*
 * Fragment that lists one category of call records, requested with type "1", and lets the user
 * call a listed person back or open their profile. onCreateView builds a signed request, runs it
 * on the IO scheduler and observes the result on the main thread through an observer bound to the
 * record presenter. The fragment implements the view callbacks that report results. showDatafalse
 * refills the shared records list and rebuilds the adapter. A callback click stores targetAccid
 * and asks the call presenter to start a call. showDataStart later dials that account, and
 * showDataStartf reports failures and can open the wallet screen.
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
import callrecord.FalseTelephoneObserver;
import callrecord.FalseTelephonePresenter;
import callrecord.TelephonePresenter;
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
public class TelephoneFalseFragment extends Fragment implements Jiluteleview, Telephoneview {

    public TelephonePresenter presenter;
    /**
     * Backs the adapter. The positions passed to both click listeners index into this list, so it
     * is cleared and refilled in place.
     */
    public ArrayList<Jilutelefalsebean.DataBean> records = new ArrayList<>();

    public View rootView;
    public RecyclerView recyclerView;
    public CallRecordAdapter adapter;
    public CallPresenter callPresenter;
    public LinearLayout emptyView;

    /**
     * Account of the record last chosen for a callback. It is null until the first click, each
     * later click overwrites it, and showDataStart reads it.
     */
    public String targetAccid;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_telefalse, container, false);
        presenter = new FalseTelephonePresenter(this);

        callPresenter = new CallPresenterImpl(this);

        //请求未接通话记录
        String userId = UserSession.getInstance().getUserId();
        // The cast holds because presenter was assigned a FalseTelephonePresenter just above; the
        // cast exposes the api used for the request.
        FalseTelephonePresenter recordPresenter = (FalseTelephonePresenter) presenter;
        // 拼接签名串
        StringBuilder builder = new StringBuilder();
        // The signed string is a fixed prefix, then the channel, page "1", per-page "100" and type
        // "1", then the user id. Keep these in step with the map entries below, since sig is
        // computed from these values and not from the map.
        builder.append("YOUR_SIGN_SECRET");
        String channel = ApiConstants.CHANNEL;
        ParamSigner.appendParams(builder, channel, "1", "100", "1");
        StringBuilder signSource = builder.append(userId);
        String version = ApiConstants.VERSION;
        String sig = SignUtil.sign(signSource, version);
        HashMap map = MapBuilder.of("channel", channel, "user_id", userId);
        map.put("page", "1");
        map.put("type", "1");
        map.put("record_per_page", "100");
        map.put("sig", sig);
        map.put("version", version);
        // The request runs on the IO scheduler, and its result is delivered on the main thread.
        recordPresenter.api.getCallRecords(map).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new FalseTelephoneObserver(recordPresenter));

        recyclerView = rootView.findViewById(R.id.mTele_recy_false);
        // 使用LinearLayoutManager进行布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        emptyView=rootView.findViewById(R.id.mTele_false_wu);

        return rootView;
    }

    @Override
    public void showDatafalse(Jilutelefalsebean record) {

            records.clear();

            records.addAll(record.getData());

            // Example: 3 records make the list visible and hide emptyView, while 0 records hide
            // the list and show emptyView.
            if(records.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

            // A new adapter is built for every non-empty result, so both click listeners are
            // attached again below.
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

                    // Concatenating with an empty string turns the numeric user id into the String
                    // the profile launcher takes.
                    UserProfileActivity.UserProfileLauncher.start2(requireContext(),(""+records.get(position).getUser_id()));
                }
            };

            }else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void showDatafalse(Telebeanfalse message) {

    }

    @Override
    public void showDatafalsef(Yzmfbean message) {
        // Concatenating with "" keeps a null message from failing; it is shown as the text null.
        Toast.makeText(getContext(), ""+message.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showDataStart(Telebeanstart record) {
        // Only code 2000 dials, placing a video call to targetAccid labelled with its display
        // name. Any other code shows the server message.
        if(record.getCode()==2000){
            AVChatKit.outgoingCall(getContext(), targetAccid, UserInfoHelper.getUserDisplayName(targetAccid), AVChatType.VIDEO.getValue(), 1);
        }else{
            Toast.makeText(getContext(), ""+record.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showDataStartf(Yzmfbean message) {

        // A message containing the insufficient-balance phrase shows the toast and also opens the
        // wallet screen; any other message only shows the toast.
        if (message.getMsg().contains("余额不足")) {
            Toast.makeText(getContext(), "" + message.getMsg(), Toast.LENGTH_SHORT).show();

            startActivity(new Intent(getContext(), MymoneyActivity.class));
        } else {
            Toast.makeText(getContext(), "" + message.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showDatatrue(Jilutelefalsebean record) {

    }

    @Override
    public void showDatatrue(Telebeantrue message) {

    }

    @Override
    public void showDatatruef(Yzmfbean message) {

    }

    @Override
    public void showDataup(Telebeanup record) {

    }

    @Override
    public void showDataupf(Yzmfbean message) {

    }
}
