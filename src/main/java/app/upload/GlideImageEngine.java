package app.upload;

import aa.f_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.kit.AppUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

  public static GlideImageEngine instance;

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

  @Override
  public void loadAsGifImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).d();
    builder.F = url;
    builder.H = true;
    builder.into(imageView);
  }

  @Override
  public void loadFolderImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).b();
    builder.F = url;
    builder.H = true;
    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder
        .j(180, 180))
        .c())
        .q(0.5f))
        .k(com.luck.picture.lib.R.drawable.picture_image_placeholder))
        .z(new aa.b_2(imageView) {
          @Override
          public void a(Bitmap resource) {
            c3.b_2 circularBitmapDrawable = new c3.b_2(context.getResources(), resource);
            // Round the corners with a radius of 8
            if (circularBitmapDrawable.g != 8.0F) {
              circularBitmapDrawable.d.setShader(circularBitmapDrawable.e);
              circularBitmapDrawable.g = 8.0F;
              circularBitmapDrawable.invalidateSelf();
            }
            imageView.setImageDrawable(circularBitmapDrawable);
          }
        });
  }

  @Override
  public void loadGridImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).c();
    builder.F = url;
    builder.H = true;
    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder
        .j(200, 200))
        .c())
        .k(com.luck.picture.lib.R.drawable.picture_image_placeholder))
        .into(imageView);
  }

  @Override
  public void loadImage(Context context, String url, ImageView imageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).c();
    builder.F = url;
    builder.H = true;
    builder.into(imageView);
  }

  @Override
  public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback onImageCompleteCallback) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).b();
    builder.F = url;
    builder.H = true;
    builder.z(new f_2(imageView) {
          @Override
          public void onLoadStarted(Drawable placeholder) {
            b(null);
            ((ImageView) b).setImageDrawable(placeholder);
            if (onImageCompleteCallback != null) {
              onImageCompleteCallback.onShowLoading();
            }
          }

          @Override
          public void onLoadFailed(Drawable errorDrawable) {
            b(null);
            ((ImageView) b).setImageDrawable(errorDrawable);
            if (onImageCompleteCallback != null) {
              onImageCompleteCallback.onHideLoading();
            }
          }

          @Override
          public void a(Object resource) {
            Bitmap bmp = (Bitmap) resource;
            if (onImageCompleteCallback != null) {
              onImageCompleteCallback.onHideLoading();
            }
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

  @Override
  public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView) {
    if (!AppUtils2.isContextAlive(context)) return;
    RequestBuilder builder = Glide.with(context).b();
    builder.F = url;
    builder.H = true;
    builder.z(new f_2(imageView) {
          @Override
          public void a(Object resource) {
            Bitmap bmp = (Bitmap) resource;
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
