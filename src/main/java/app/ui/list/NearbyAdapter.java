/*
 * Binds the nearby-user list into rows. Each row shows an avatar, presence indicators, a joined
 * info line, a greet button, an optional voice clip with animation, optional background images
 * drawn through Compose, and verification badges. One PlayerManager is owned by the adapter and
 * shared by every row, with playingHolder and playingInfo, which AudioClickListener writes and
 * onBindViewHolder reads to restore the playing look on a recycled row. Clicks go to per-row
 * listener objects built on every bind, each holding the row's data item. resetPlayingItem is the
 * shared way to put a row back to its idle voice look.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.NearbyUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.BindingViewHolder;
import app.binding.ItemNearbyBinding;
import app.image.ImageUrls;
import app.util.RandomUtils;
import kotlin.jvm.functions.Function2;
import player.PlayerManager;

/*
    此处 为 RecyclerView 提供 Adapter 及创建ViewHolder 并绑定数据;
    ViewHolder--为它的元素;Context--RecyclerView绑定的上下文.
 */
public class NearbyAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. NearbyFragment passes its own userList here, and it clears
     * and refills that same list on each load.
     */
    public ArrayList<NearbyUserInfo> items; // 数据源
    public Context context; // 上下文
    public PlayerManager audioPlayer = new PlayerManager();
    /**
     * The row attached to playback, or null. AudioClickListener compares it by identity to decide
     * between stopping and switching.
     */
    public ViewHolder playingHolder;
    /**
     * The data item of the playing clip. Binding checks this because holders are recycled, so a
     * holder alone cannot tell which user its row now shows.
     */
    public NearbyUserInfo playingInfo;

    public NearbyAdapter(ArrayList<NearbyUserInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    // 创建 ViewHolder
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemNearbyBinding binding = ItemNearbyBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    // 绑定 ViewHolder 的数据
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        NearbyUserInfo nearbyuserinfo = items.get(position);
        // The avatar URL goes through ImageUrls.resize with size 90 before loading, and the image
        // is then center-cropped with 12-pixel rounded corners; the placeholder shows until it
        // loads.
        Glide.with(context)
                .load(ImageUrls.resize(nearbyuserinfo.getAvatar(), 90))
                .transform(new CenterCrop(), new RoundedCorners(12))
                .placeholder(com.netease.nim.demo.R.drawable.nim_avatar_default)
                .into(viewholder.binding.avatar); // 加载圆角头像
        // Both indicators are hidden first because a recycled row keeps the previous user's
        // visibility. A value of "1" shows online, "2" shows busy, and any other value, null
        // included, shows neither.
        viewholder.binding.onlineIndicator.setVisibility(View.GONE); // 先隐藏状态标识
        viewholder.binding.busyIndicator.setVisibility(View.GONE); // 先隐藏状态标识
        if (Objects.equals(nearbyuserinfo.getOnline(), "1")) {
            viewholder.binding.onlineIndicator.setVisibility(View.VISIBLE); // 状态为 1 时显示
        } else if (Objects.equals(nearbyuserinfo.getOnline(), "2")) {
            viewholder.binding.busyIndicator.setVisibility(View.VISIBLE); // 状态为 2 时显示
        }
        // 设置名称
        viewholder.binding.nickname.setText(nearbyuserinfo.getNickname());
        // 设置信息
        viewholder.binding.infoText.setText(RandomUtils.join(
                nearbyuserinfo.getCity(),
                TextUtils.isEmpty(nearbyuserinfo.getAge()) ? null : nearbyuserinfo.getAge() + "岁",
                TextUtils.isEmpty(nearbyuserinfo.getHeight()) ? null : nearbyuserinfo.getHeight() + "cm",
                TextUtils.isEmpty(nearbyuserinfo.getOccupation()) ? "保密" : nearbyuserinfo.getOccupation()
        ));

        String accid = nearbyuserinfo.getYx_accid() + "";
        // A status of 1 picks the said_hi image and makes SayHiClickListener refuse a second
        // greeting.
        boolean online = nearbyuserinfo.getDashan_status() == 1;
        // 打招呼
        viewholder.binding.sayHiImage.setImageResource(online ? R.drawable.said_hi : R.drawable.say_hi);
        viewholder.binding.sayHiImage.setOnClickListener(new SayHiClickListener(this, online, nearbyuserinfo, viewholder, accid));

        // 点击进入用户主页
        viewholder.itemView.setOnClickListener(
                new ProfileClickListener(this, nearbyuserinfo)
        );

        // 语音
        if(TextUtils.isEmpty(nearbyuserinfo.getVoicefile())) {
            viewholder.binding.voiceLayout.setVisibility(View.GONE);
        } else {
            // The duration text is parsed as a double and cut to an int, so "12.8" shows as 12″.
            viewholder.binding.voiceDuration.setText((int) Double.parseDouble(nearbyuserinfo.getVoice_duration()) + "″");
            viewholder.binding.voiceLayout.setVisibility(View.VISIBLE);
            viewholder.binding.voiceAnimation.setImageAssetsFolder("images");
            viewholder.binding.voiceAnimation.setAnimation("data.json");
            // A repeat count of -1 loops the animation without end. Frame 7 is the idle frame, the
            // same one resetPlayingItem returns to.
            viewholder.binding.voiceAnimation.setRepeatCount(-1);
            viewholder.binding.voiceAnimation.setFrame(7);

            // The playing look is restored only when this exact data object is the playing one and
            // the player reports that it is playing; otherwise any animation left from the
            // previous user of this holder is cancelled.
            if(playingInfo == nearbyuserinfo && audioPlayer.player != null && audioPlayer.player.isPlaying()) {
                viewholder.binding.audioPlayIcon.setImageResource(R.drawable.audio_pause);
                viewholder.binding.voiceAnimation.playAnimation();
            }
            else viewholder.binding.voiceAnimation.cancelAnimation();

            viewholder.binding.voiceLayout.setOnClickListener(new AudioClickListener(this, viewholder, nearbyuserinfo));
        }

        // 背景图片
        if(nearbyuserinfo.getBackgroundimages_list() != null && nearbyuserinfo.getBackgroundimages_list().size() > 0) {
            ComposeView composeView = viewholder.binding.backgroundCompose;
            composeView.setVisibility(View.VISIBLE);
            List<String> backgroundImages = nearbyuserinfo.getBackgroundimages_list();
            // The content lambda is rebuilt on every bind with this row's image list.
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985533653, true, new ViewInflater(
                    backgroundImages
            )));
        } else {
            // INVISIBLE rather than GONE keeps the Compose area's space in the row's layout.
            viewholder.binding.backgroundCompose.setVisibility(View.INVISIBLE);
        }

        // 真人认证标识
        viewholder.binding.personAuthBadge.setVisibility(Objects.equals(nearbyuserinfo.getPerson_authentication(), "1") ? View.VISIBLE : View.GONE);

        // 实名认证标识
        viewholder.binding.nameAuthBadge.setVisibility(Objects.equals(nearbyuserinfo.getName_authentication(), "1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* ViewHolder --> 表示单个列表项 */
    public static class ViewHolder extends BindingViewHolder<ItemNearbyBinding> {
        public ViewHolder(ItemNearbyBinding binding) {
            super(binding);
        }
    }

    /**
     * Static so the listeners can call it with the adapter. A null holder is ignored, so callers
     * can pass playingHolder without checking it. It restores the play icon and pauses the
     * animation on frame 7, the same idle state set at bind time.
     */
    public static void resetPlayingItem(NearbyAdapter adapter, NearbyAdapter.ViewHolder playingHolder) {
        if(playingHolder != null) {
            playingHolder.binding.audioPlayIcon.setImageResource(R.drawable.audio_play);
            playingHolder.binding.voiceAnimation.pauseAnimation();
            playingHolder.binding.voiceAnimation.setFrame(7);
        }
    }
}
