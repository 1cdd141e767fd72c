/*
 * Lists users with avatar, name, VIP, level and online markers and a greet button, routing taps to
 * three listeners made per bind: the button to InviteClickListener, the row to a chat session and
 * the avatar to the profile screen. It also acts as the Zhaoview handed to a FindPresenter, whose
 * presenter field the greet listener casts and uses for the say-hello call. The EditText given at
 * construction is read by the greet listener as the message text. Its own onClick and shoData do
 * nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Yonghubean;
import com.zentanex.social.bean.Zhaobean;
import com.zentanex.social.view.Zhaoview;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.FindContract;
import presenter.FindPresenter;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter implements View.OnClickListener, Zhaoview {

    public ArrayList<Yonghubean.DataBean> users;
    public Context context;
    /**
     * Replaced by a fresh FindPresenter each time a view holder is created, so it is null until
     * the first row is created.
     */
    public FindContract presenter;
    public EditText inputEdit;

    public UserListAdapter(ArrayList<Yonghubean.DataBean> list, Context ctx, EditText editText) {
        this.users = list;
        this.context = ctx;
        this.inputEdit = editText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.netease.nim.demo.session.adapter.a_2.a(parent, R.layout.yonghu_item, parent, false);
        presenter = new FindPresenter(this);
        UserViewHolder holder = new UserViewHolder(view);
        // This listener is overwritten in onBindViewHolder by a P2pClickListener on the same view,
        // so a row tap ends up opening a chat rather than calling the adapter's empty onClick.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        UserViewHolder holder = (UserViewHolder) h;
        Yonghubean.DataBean user = users.get(pos);
        Glide.with(context).load(user.getAvatar()).into(holder.avatar);
        holder.nameText.setText("" + user.getNickname());
        // Vip is matched by substring, so any value containing 2 or 3, such as "2" or "13", shows
        // the icon.
        if (user.getVip().contains("2") || user.getVip().contains("3")) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        // The length check keeps "lv10" and "lv11", which also contain "lv1", out of this branch;
        // they fall through to their own cases further down. A level matching no branch leaves the
        // icon as it was.
        if (user.getLevel().contains("lv1") && user.getLevel().length() == 3) {
            holder.levelIcon.setImageResource(R.mipmap.laver_one);
        } else if (user.getLevel().contains("lv2")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_two);
        } else if (user.getLevel().contains("lv3")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_three);
        } else if (user.getLevel().contains("lv4")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_gour);
        } else if (user.getLevel().contains("lv5")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_five);
        } else if (user.getLevel().contains("lv6")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_six);
        } else if (user.getLevel().contains("lv7")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_seven);
        } else if (user.getLevel().contains("lv8")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_eight);
        } else if (user.getLevel().contains("lv9")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_nine);
        } else if (user.getLevel().contains("lv10")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_ten);
        } else if (user.getLevel().contains("lv11")) {
            holder.levelIcon.setImageResource(R.mipmap.laver_tenone);
        }
        if (user.getOnline().contains("1")) {
            holder.onlineIcon.setVisibility(View.VISIBLE);
        } else {
            holder.onlineIcon.setVisibility(View.GONE);
        }
        // A nonzero sayhello shows the greeted label without touching enabled, and the greet
        // listener refuses a tap on it by that label.
        if (user.getSayhello() == 0) {
            TextView inviteButton = holder.inviteButton;
            inviteButton.setText("打招呼");
            inviteButton.setBackgroundResource(R.drawable.chongzhi);
            inviteButton.setEnabled(true);
        } else {
            holder.inviteButton.setText("已撩");
            holder.inviteButton.setBackgroundResource(R.drawable.hui);
        }
        holder.itemView.setTag(pos);
        // Listeners are built on each bind so each holds the current position, holder and user.
        holder.inviteButton.setOnClickListener(new InviteClickListener(this, holder, pos));
        holder.itemView.setOnClickListener(new P2pClickListener(this, user));
        holder.avatar.setOnClickListener(new ProfileClickListener(this, user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    @Override
    public void shoData(Zhaobean user) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Views are looked up once per holder, and InviteClickListener reads and changes inviteButton
     * through this holder.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatar;

        public TextView nameText, onlineIcon, inviteButton;

        public ImageView levelIcon, vipIcon;


        public UserViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.mYonghu_image);
            nameText = itemView.findViewById(R.id.mYonghu_name);
            onlineIcon = itemView.findViewById(R.id.mYonghu_zaixian);
            inviteButton = itemView.findViewById(R.id.mYonghu_hujiao);
            levelIcon = itemView.findViewById(R.id.mYonghu_lavel);
            vipIcon = itemView.findViewById(R.id.mYonghu_svip);

        }
    }
}
