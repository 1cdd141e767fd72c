/*
 * Shows each intimate entry as a round avatar loaded by Glide, with the row tagged by its position
 * and wired to an IntimateClickListener. Clicks go through this adapter's listener field, which
 * stays null until set, and until then taps have no effect.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Detailsbean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class IntimateAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Detailsbean.DataBean.IntimateBean> intimates;
    public IntimateClickCallback listener;

    /**
     * Declares no methods. IntimateClickListener casts the stored listener to
     * UserIntroFragment.IntroClickListener, so only that type works here.
     */
    public interface IntimateClickCallback {
    }

    public IntimateAdapter(ArrayList<Detailsbean.DataBean.IntimateBean> arrayList, Context context) {
        this.intimates = arrayList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IntimateViewHolder(com.netease.nim.demo.session.adapter.a_2.a(viewGroup, R.layout.qinmi, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntimateViewHolder intimateViewHolder = (IntimateViewHolder) holder;
        Detailsbean.DataBean.IntimateBean intimateBean = this.intimates.get(position);
        Glide.with(this.context).load(intimateBean.getAvatar()).into(intimateViewHolder.avatar);
        // The click listener unboxes this tag, so a row without it would throw
        // NullPointerException on tap.
        intimateViewHolder.itemView.setTag(Integer.valueOf(position));
        intimateViewHolder.itemView.setOnClickListener(new IntimateClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.intimates.size();
    }

    public class IntimateViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;

        public IntimateViewHolder(View view) {
            super(view);
            this.avatar = (CircleImageView) view.findViewById(R.id.mIntro_image);
        }
    }
}
