/*
 * Loads images for the picture picker through Glide, implementing ImageEngine so that folder
 * covers, grid thumbnails and previews all go through one shared instance. Every method first
 * checks that the context is still alive and does nothing otherwise, then builds a Glide request
 * and hands it a target. The preview methods load a bitmap and ask MediaUtils whether its width
 * and height make it a long image. They then show either the subsampling view or the plain
 * ImageView and hide the other.
 */
package app.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.kit.AppUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

  public static GlideImageEngine instance;

  /**
   * The field is checked once without the lock and again inside it, so the class lock is only
   * taken while no engine exists yet.
   */
  public static GlideImageEngine getInstance() {
    if (instance == null) {
      synchronized (GlideImageEngine.class) {
        if (instance == null) {
          instance = new GlideImageEngine();
        }
      }
    }
    return instance;
  }

  /**
   * This is not an ImageEngine override; it decodes the URL as an animated GIF and plays it in the
   * view.
   */
  public void loadAsGifImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).asGif().load(url);
    builder.into(imageView);
  }

  @Override
  public void loadFolderImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    // Folder covers are requested at 180 by 180, centre-cropped and then scaled by sizeMultiplier
    // 0.5, so Glide decodes about 90 by 90 pixels.
    RequestBuilder builder = Glide.with(context).asBitmap().load(url);
    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder
        .override(180, 180))
        .centerCrop())
        .sizeMultiplier(0.5f))
        .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
        .into(new BitmapImageViewTarget(imageView) {
          @Override
          protected void setResource(Bitmap resource) {
            // The bitmap is wrapped rather than set directly so the cover gets rounded corners;
            // the radius is in pixels, not dp.
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            // Round the corners with a radius of 8
            circularBitmapDrawable.setCornerRadius(8.0F);
            imageView.setImageDrawable(circularBitmapDrawable);
          }
        });
  }

  @Override
  public void loadGridImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    // Grid thumbnails are decoded at 200 by 200 and centre-cropped, with no rounding and no size
    // multiplier.
    RequestBuilder builder = Glide.with(context).asDrawable().load(url);
    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder
        .override(200, 200))
        .centerCrop())
        .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
        .into(imageView);
  }

  @Override
  public void loadImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    // This is a plain load with no placeholder, override or crop, so Glide sizes it from the view
    // itself.
    RequestBuilder builder = Glide.with(context).asDrawable().load(url);
    builder.into(imageView);
  }

  @Override
  public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback onImageCompleteCallback) {
    if (!AppUtils2.isContextAlive(context)) return;
    // A bitmap is requested because its pixel width and height are needed to choose between the
    // long-image view and the normal view.
    RequestBuilder builder = Glide.with(context).asBitmap().load(url);
    builder.into(new ImageViewTarget<Bitmap>(imageView) {
          @Override
          public void onLoadStarted(Drawable placeholder) {
            // The callback is optional, so every use of it is null-checked.
            super.onLoadStarted(placeholder);
            if (onImageCompleteCallback != null) {
              onImageCompleteCallback.onShowLoading();
            }
          }

          @Override
          public void onLoadFailed(Drawable errorDrawable) {
            // On failure only the indicator is hidden; both views keep their current visibility.
            super.onLoadFailed(errorDrawable);
            if (onImageCompleteCallback != null) {
              onImageCompleteCallback.onHideLoading();
            }
          }

          @Override
          protected void setResource(Bitmap bmp) {
            // The indicator is hidden before the null check, so a null bitmap still ends loading
            // but changes no view.
            if (onImageCompleteCallback != null) {
              onImageCompleteCallback.onHideLoading();
            }
            if (bmp != null) {
              // 判断是否是长图
              boolean eqLongImage = MediaUtils.isLongImg(bmp.getWidth(), bmp.getHeight());
              // The two visibilities are always set as a pair, so exactly one view shows the
              // result.
              longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
              imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
              if (eqLongImage) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(2);
                // The view gets the decoded bitmap through cachedBitmap with a fixed starting
                // state of scale 0, centre 0,0 and orientation 0, after quick scale, zoom, a 100
                // ms double-tap zoom and a centre-crop minimum scale are set.
                longImageView.setImage(ImageSource.cachedBitmap(bmp), new ImageViewState(0, new PointF(0, 0), 0));
              } else {
                imageView.setImageBitmap(bmp);
              }
            }
          }
        });
  }

  /**
   * This overload makes the same long-image switch for callers without a loading indicator; it
   * overrides only setResource.
   */
  public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).asBitmap().load(url);
    builder.into(new ImageViewTarget<Bitmap>(imageView) {
          @Override
          protected void setResource(Bitmap bmp) {
            if (bmp != null) {
              // 判断是否是长图
              boolean eqLongImage = MediaUtils.isLongImg(bmp.getWidth(), bmp.getHeight());
              longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
              imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
              if (eqLongImage) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(2);
                longImageView.setImage(ImageSource.cachedBitmap(bmp), new ImageViewState(0, new PointF(0, 0), 0));
              } else {
                imageView.setImageBitmap(bmp);
              }
            }
          }
        });
  }
}
