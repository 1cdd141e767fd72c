/*
 * Binds a list of image URLs into rounded image rows. Every image is blurred when the signed-in
 * user's tags contain "1" and loaded plainly otherwise. Each bind tags the row with its position
 * and attaches an ImageItemClickListener, which reads this adapter's listener field at click time.
 * The tag check runs on every bind against the current user, so a change in tags shows as rows are
 * rebound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentanex.social.bat.R;
import com.zentanex.social.utils.ZQImageViewRoundOval;

import java.util.ArrayList;

import app.image.BlurTransformation;
import app.network.api.UserSession;

public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> images;
    public OnImageClickListener listener;

    /**
     * Declares no methods. ImageItemClickListener casts whatever is stored in listener to
     * ContactDialog.ContactDialogClickListener, so any other implementation fails with
     * ClassCastException on tap.
     */
    public interface OnImageClickListener {
    }

    public ImageAdapter(ArrayList<String> arrayList, Context context) {
        this.images = arrayList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(com.netease.nim.demo.session.adapter.a_2.a(viewGroup, R.layout.image_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        String str = this.images.get(position);
        if (UserSession.getUser().getTags().contains("1")) {
            Glide.with(this.context).load(str).transform(new BlurTransformation(25)).into(imageViewHolder.imageView);
        } else {
            // In this branch the image is decoded as a Bitmap and no transformation is applied.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();
            requestBuilder.load(str);
            requestBuilder.into(imageViewHolder.imageView);
        }
        imageViewHolder.itemView.setTag(Integer.valueOf(position));
        imageViewHolder.itemView.setOnClickListener(new ImageItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ZQImageViewRoundOval imageView;

        public ImageViewHolder(View view) {
            super(view);
            ZQImageViewRoundOval zQImageViewRoundOval = (ZQImageViewRoundOval) view.findViewById(R.id.mImage_image);
            this.imageView = zQImageViewRoundOval;
            zQImageViewRoundOval.setType(1);
            this.imageView.setRoundRadius(20);
        }
    }
}
