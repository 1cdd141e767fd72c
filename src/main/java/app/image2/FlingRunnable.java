/*
 * Moves a value linearly over time on a zoomable image view and posts itself again after each
 * step. Each run caps the elapsed time at duration, then passes startValue plus rate times elapsed
 * to the view, along with the fixed target point. It keeps posting itself until the duration is
 * reached.
 */
package app.image2;

import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.BaseZoomableImageView;

public class FlingRunnable implements Runnable {

    public final BaseZoomableImageView view;
    public final float duration;
    public final long startTime;

    public final float startValue;
    public final float rate;

    public final float targetX;
    public final float targetY;

    public FlingRunnable(final BaseZoomableImageView view, float duration, long startTime, float startValue, float rate, float targetX, float targetY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startValue = startValue;
        this.rate = rate;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public void run() {

        long now = System.currentTimeMillis();

        // The cap makes the last frame land exactly on startValue + rate * duration; for example,
        // duration 300 and rate 0.001 give a final offset of 0.3.
        float currentMs = Math.min(this.duration, now - this.startTime);

        float newValue = this.startValue + (this.rate * currentMs);

        view.j(newValue, targetX, targetY);
        if (currentMs < duration) {
            view.post(this);
        }

    }
}
