package com.netease.nrtc.video.render;

import android.content.Context;

/** Stand-in for NRTC's texture view renderer (not served; a renderer is not rebuilt). */
public class TextureViewRenderer extends android.view.TextureView {
    public TextureViewRenderer(Context context) {
        super(context);
    }
}
