package com.qiyukf.unicorn.ysfkit.unicorn.widget;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for QiYu's bot action item (the QiYu SDK is not served): b = start alpha, c = start x offset. */
public class BotActionItemView extends TextView {
    public float b;
    public float c;

    public BotActionItemView(Context context) {
        super(context);
    }
}
