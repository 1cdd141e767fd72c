/*
 * Shows video cover images in rounded image views, loading each cover with Glide either through
 * BlurTransformation or as a plain bitmap depending on the session's cover mode. Binding stores
 * the position as the row's tag and attaches a VideoItemClickListener made with this adapter. The
 * cover mode is read from UserSession on every bind, so a change shows on rows as they are
 * rebound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.UserSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Detailsbean;
import com.zentanex.social.utils.ZQImageViewRoundOval;

import app.image.BlurTransformation;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {

    public ArrayList<Detailsbean.DataBean.VideoimagesBean> videos;
    public Context context;
    public VideoClickListener listener;


    public interface VideoClickListener {
    }

    public VideoListAdapter(ArrayList<Detailsbean.DataBean.VideoimagesBean> list, Context ctx) {
        this.videos = list;
        this.context = ctx;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        VideoViewHolder holder = (VideoViewHolder) h;
        final Detailsbean.DataBean.VideoimagesBean item = videos.get(position);
        // The check is a substring match, so values such as "1" and "10" both take the first
        // branch, and any other value loads a plain bitmap.
        if (UserSession.getInstance().getCoverMode().contains("1")) {
            // covers are shown transformed in this mode
            Glide.with(context).load(item.getCover()).transform(new BlurTransformation(25)).into(holder.cover);
        } else {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(item.getCover());
            requestBuilder.into(holder.cover);
        }
        // The position is stored as the tag before the listener is attached, on every bind, so a
        // recycled row carries its new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new VideoItemClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.netease.nim.demo.session.adapter.a_2.a(parent, R.layout.video_item_chakan, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ZQImageViewRoundOval cover;

        public VideoViewHolder(View v) {
            super(v);
            cover = v.findViewById(R.id.mImage_image);
            // Shape and corner radius are set once when the holder is built, so rebinding only
            // swaps the image.
            cover.setType(1);
            cover.setRoundRadius(20);

        }
    }
}
