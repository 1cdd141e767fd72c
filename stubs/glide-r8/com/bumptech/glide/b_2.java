package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's R8-renamed entry points as the app calls them: f(context) = Glide.with,
 * b() = asDrawable. Hands on to the served Glide 4.12.
 */
public final class b_2 {
    public final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 f(Context context) {
        return new b_2(Glide.with(context));
    }

    public g_2 b() {
        return new g_2(manager.asDrawable());
    }
}
