/*
 * Opens MymoneyActivity from the stored activity, dismisses the holder's dialog if there is one,
 * then passes true to the callback if one was given.
 */
package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Consumer;

import com.zentanex.social.activity.wallet.MymoneyActivity;

import ki.AlertHolder;

/** The low-balance dialog's recharge button: opens the wallet, closes the dialog and tells the caller. */
public final class b_2 implements View.OnClickListener {
    public final Activity activity;
    public final AlertHolder holder;
    public final Consumer<Boolean> callback;

    public b_2(Activity activity, AlertHolder holder, Consumer<Boolean> callback) {
        this.activity = activity;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The wallet is started first, so the dialog closes and the callback runs after navigation
        // has already been requested; a null dialog or callback is skipped.
        activity.startActivity(new Intent(activity, MymoneyActivity.class));
        if (holder.getDialog() != null) holder.getDialog().dismiss();
        if (callback != null) callback.accept(true);
    }
}
