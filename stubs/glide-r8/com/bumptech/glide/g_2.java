package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Stand-in for Glide's R8-renamed RequestBuilder as the app calls it: F = model, H = model set,
 * k = placeholder, f = diskCacheStrategy, r = skipMemoryCache, a = apply, B = into. Hands on to the
 * served Glide 4.12.
 */
public final class g_2 {
    public RequestBuilder<Drawable> builder;
    public Object F;
    public boolean H;

    public g_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public g_2 k(int placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    public g_2 f(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public g_2 r(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    public g_2 a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public void B(ImageView target) {
        (H ? builder.load(F) : builder).into(target);
    }
}
