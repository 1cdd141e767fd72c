/*
 * Binds each fans entry to an item_fans row by index; the list is kept, not copied, so a caller's
 * changes show once the adapter is notified. Every bind also tags the row with its position and
 * sets a new ItemClickListener built on this adapter.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Fansbean;

import java.util.ArrayList;

import app.adapter.ItemClickListener;
import app.util.RandomUtils;

/** Rows of the follow and fans lists: avatar, nickname, age and city, online mark; a tap reports the row. */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    public final ArrayList<Fansbean.DataBean> fans;
    public final Context context;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public FansAdapter(ArrayList<Fansbean.DataBean> fans, Context context) {
        this.fans = fans;
        this.context = context;
    }

    @Override
    public FansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FansViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(FansViewHolder holder, int position) {
        Fansbean.DataBean user = fans.get(position);
        Glide.with(context).load(user.getAvatar()).into(holder.avatar);
        holder.name.setText(user.getNickname());
        // Age gets the 岁 suffix only when it is not empty, so "23" becomes "23岁"; an empty or null
        // age passes null to join instead of a bare suffix.
        holder.info.setText(RandomUtils.join(TextUtils.isEmpty(user.getAge()) ? null : user.getAge() + "岁", user.getCity()));
        // Only the exact string "1" shows the mark. Any other value, null included, uses GONE, so
        // the mark takes no space.
        holder.online.setVisibility("1".equals(user.getOnline()) ? View.VISIBLE : View.GONE);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    public static class FansViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name, info, online;

        FansViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.mFans_image);
            name = view.findViewById(R.id.mFans_name);
            info = view.findViewById(R.id.mFans_info);
            online = view.findViewById(R.id.mFans_online);
        }
    }
}
