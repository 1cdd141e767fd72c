package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for QiYu's avatar view (the QiYu SDK is not served). */
public class HeadImageView extends ImageView {
    public HeadImageView(Context context) {
        super(context);
    }
}
