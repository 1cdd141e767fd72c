/*
 * Turns a click into one of two actions, chosen by kind: 0 for an item in a picture grid, 1 for a
 * popup held by an AlertHolder. Each constructor stores its four arguments in target, first,
 * second and third, and sets kind. onClick casts those fields back to the types that constructor
 * took. Kind 0 passes the media, the view holder, the path and the clicked view to
 * LibraryLambdas.call, together with the adapter and a handler name. Kind 1 opens VipActivity and
 * then closes the popup through the AlertHolder.
 */
package com.luck.picture.lib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.luck.picture.lib.entity.LocalMedia;
import com.zentanex.social.activity.vip.VipActivity;

import androidx.core.util.Consumer;

import ki.AlertHolder;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * What target and the three slots hold depends on kind; they are typed Object so that both
     * constructors can fill the same fields.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionClickListener(final PictureImageGridAdapter pictureImageGridAdapter, final LocalMedia localMedia, final PictureImageGridAdapter.ViewHolder viewHolder, final String path) {
        this.kind = 0;
        this.target = pictureImageGridAdapter;
        this.first = localMedia;
        this.second = viewHolder;
        this.third = path;
    }

    public ActionClickListener(final Activity activity, final AlertHolder alertHolder, final PopupWindow popupWindow, final Consumer popupCallback) {
        this.kind = 1;
        this.target = activity;
        this.first = alertHolder;
        this.second = popupWindow;
        this.third = popupCallback;
    }

    @Override
    public final void onClick(final View view) {
        // Only the two constructors set kind, and they set it to 0 or 1, so default handles only
        // kind 1.
        switch (this.kind) {
            case 0: {
                final PictureImageGridAdapter adapter = (PictureImageGridAdapter) this.target;
                synthetic:
                {
                    LibraryLambdas.call(adapter, "lambda$onBindViewHolder$1", (LocalMedia) this.first, (PictureImageGridAdapter.ViewHolder) this.second, (String) this.third, view);
                    return;
                }
            }
            default: {
                final Activity activity = (Activity) this.target;
                final AlertHolder alertHolder = (AlertHolder) this.first;
                final PopupWindow popupWindow = (PopupWindow) this.second;
                final Consumer popupCallback = (Consumer) this.third;
                // VipActivity is started before the popup is dismissed, and the popup window and
                // the callback are passed on to dismissPopup unchanged.
                activity.startActivity(new Intent(activity, VipActivity.class));
                alertHolder.dismissPopup(popupWindow, popupCallback, true);
            }
        }
    }
}
