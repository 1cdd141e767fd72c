/*
 * Shows gift entries, each with a Glide-loaded picture, a price text and a name, and highlights
 * one selected position. onBindViewHolder fills each row and attaches a GiftClickListener carrying
 * that position, which calls the OnGiftClickListener in the public listener field.
 * selectedPosition is only ever changed from outside the adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.bean.GiftsAttachmentBean;
import com.zentanex.social.bat.R;

import java.util.ArrayList;

public class GiftListAdapter extends RecyclerView.Adapter {
    public ArrayList<GiftsAttachmentBean> gifts;
    public Context context;
    public OnGiftClickListener listener;
    /**
     * -1 means no selection, and while it stays -1, binding leaves every row's background as it
     * was.
     */
    public int selectedPosition = -1;

    public interface OnGiftClickListener {
        void onItemClick(View view, int pos);
    }

    public GiftListAdapter(ArrayList<GiftsAttachmentBean> list, Context ctx) {
        this.gifts = list;
        this.context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.netease.nim.demo.session.adapter.a_2.a(parent, R.layout.gift_gift_item, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        GiftViewHolder holder = (GiftViewHolder) h;
        GiftsAttachmentBean gift = gifts.get(position);
        Glide.with(context).load(gift.getPicimage()).into(holder.picture);
        // Concatenating with "" turns a null price into the text "null" rather than passing null
        // to setText.
        holder.countText.setText("" + gift.getPricewriting());
        holder.nameText.setText("" + gift.getName());
        // With a selection, the selected row gets the highlight drawable and every other bound row
        // is reset to white, so a recycled view drops an old highlight.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.container.setBackgroundResource(R.drawable.piece_zhong);
            } else {
                holder.container.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
        holder.itemView.setTag(position);
        // A new listener is made on each bind so the captured position matches the row now shown.
        holder.itemView.setOnClickListener(new GiftClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {

        public ImageView picture;

        public TextView countText, nameText;

        public LinearLayout container;

        public GiftViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.mLiwu_lin);
            picture = itemView.findViewById(R.id.mLiwu_image);
            countText = itemView.findViewById(R.id.mLiwu_counts);
            nameText = itemView.findViewById(R.id.mliwu_name);
        }
    }
}
