/*
 * Shows a gift wall as RecyclerView rows, each with a gift image loaded by Glide from the item's
 * URL and the count for that gift. Rows have no click handling. The list passed in is kept by
 * reference and indexed directly by position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.GiftWallbean;

import java.util.ArrayList;

public class GiftWallAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<GiftWallbean.DataBean> gifts;

    public GiftWallAdapter(Context context, ArrayList<GiftWallbean.DataBean> arrayList) {
        this.gifts = arrayList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GiftViewHolder(com.netease.nim.demo.session.adapter.a_2.a(viewGroup, R.layout.item_gift_wall, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
        GiftWallbean.DataBean dataBean = this.gifts.get(position);
        Glide.with(this.context).load(dataBean.getGift_url()).into(giftViewHolder.giftIcon);
        // String.valueOf passes the count as text; a bare int passed to setText would be taken as
        // a string resource id instead.
        giftViewHolder.giftNum.setText(String.valueOf(dataBean.getTotal()));
    }

    @Override
    public int getItemCount() {
        return this.gifts.size();
    }

    /**
     * Holds the icon and count views, found once per inflated row.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftIcon;
        public TextView giftNum;

        public GiftViewHolder(View view) {
            super(view);
            this.giftIcon = (ImageView) view.findViewById(R.id.gift_icon);
            this.giftNum = (TextView) view.findViewById(R.id.gift_num);
        }
    }
}
