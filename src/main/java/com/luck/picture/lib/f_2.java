package com.luck.picture.lib;

import android.view.View;

import com.zentanex.social.base.BaseTitleActivity;

/**
 * Click listener shared by several screens, one kind a screen.
 */
public final class f_2 implements View.OnClickListener
{
    public final Object target;
    public final int kind;

    public f_2(BaseTitleActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((BaseTitleActivity) target).finish();
                return;
            default:
        }
    }
}
