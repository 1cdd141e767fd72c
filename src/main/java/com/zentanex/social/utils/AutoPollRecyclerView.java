/*
 * Only passes its two constructors through to RecyclerView, so it behaves as a plain RecyclerView;
 * the AttributeSet constructor is the one XML inflation calls.
 */
package com.zentanex.social.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the VIP page's rolling list of members.
 */
public class AutoPollRecyclerView extends RecyclerView {
    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
