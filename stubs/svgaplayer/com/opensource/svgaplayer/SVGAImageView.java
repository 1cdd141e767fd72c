// Stand-in for SVGAPlayer-Android's SVGAImageView (not served): an ImageView that holds the parsed
// animation; the stand-in draws no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import nd.m_2;

public class SVGAImageView extends ImageView {
    public m_2 videoItem;
    public int frame;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(m_2 item) {
        videoItem = item;
    }

    /**
     * Stores frame only; SVGAPlayer itself seeks there and plays if andPlay.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
    }
}
