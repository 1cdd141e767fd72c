/*
 * Inflates layoutId with the inflater from parent's context and passes root and attachToRoot
 * straight through; parent only supplies the context and is not itself the root.
 */
package com.netease.nim.demo.session.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** R8 outline the list adapters share: inflates a row layout with the parent's inflater. */
public final class a_2 {
    public static View a(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
