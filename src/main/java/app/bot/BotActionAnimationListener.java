/*
 * Drives a BotActionItemView's fade-in and slide-in from a float ValueAnimator, setting alpha and
 * horizontal translation from the animated fraction on each frame.
 */
package app.bot;

import android.animation.ValueAnimator;

import com.qiyukf.unicorn.ysfkit.unicorn.widget.BotActionItemView;

public class BotActionAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public BotActionAnimationListener(final BotActionItemView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator; with t = 0 alpha is view.b and translation view.c,
        // with t = 1 alpha is 1 and translation 0.
        float t2 = (Float) animation.getAnimatedValue();
        view.setAlpha(view.b + t2 *  (1 - view.b));
        view.setTranslationX(view.c - t2 * view.c);
    }

    public final BotActionItemView view;
}
