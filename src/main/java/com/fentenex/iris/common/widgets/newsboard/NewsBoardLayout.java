/*
 * A ViewFlipper that loads its in and out animations from the anim_right_in and anim_left_out
 * resources while it is being built, so every switch between children uses them.
 */
package com.fentenex.iris.common.widgets.newsboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.zentanex.social.bat.R;

public class NewsBoardLayout extends ViewFlipper {

    private void setupAnim(Context context) {
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_right_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_left_out));
    }

    /**
     * This is the only constructor and it takes an AttributeSet, the form used when the view is
     * inflated from XML.
     */
    public NewsBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnim(context);
    }
}
