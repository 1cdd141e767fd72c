/*
 * Moves a zoomable image view toward a target offset with cubic ease-out and posts itself again
 * after each step. Each run computes the eased position and passes the view only the change since
 * the previous frame. It stores the new position in lastX/lastY, so the increments add up to the
 * target. On the final frame it stops reposting and clears the view's posted flag.
 */
package app.image2;

import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.BaseZoomableImageView;

public class ZoomAnimator implements Runnable {

    public final BaseZoomableImageView view;
    public final float duration;
    public final long startTime;

    public final float targetX;
    public final float targetY;

    /**
     * Position reached so far; because it starts at zero, the first delta is the eased position
     * itself.
     */
    public float lastX;
    public float lastY;

    public ZoomAnimator(BaseZoomableImageView view, float duration, long now, float targetX, float targetY) {
        this.view = view;
        this.duration = duration;
        this.startTime = now;

        this.targetX = targetX;
        this.targetY = targetY;

        lastX = 0f;
        lastY = 0f;
    }

    // Cubic ease-out: (fraction - 1)^3 + 1
    private static float easeOut(float fraction) {
        float f = fraction - 1f;
        return f * f * f + 1f;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();

        float currentMs = Math.min(duration, now - startTime);

        // At half the duration, easeOut(0.5) = (-0.5)^3 + 1 = 0.875, so 87.5% of targetX has been
        // covered.
        float newX = 0f + (targetX * easeOut(currentMs / duration));
        float newY = 0f + (targetY * easeOut(currentMs / duration));

        view.f(newX - lastX, newY - lastY);
        view.a(true, true, false);

        lastX = newX;
        lastY = newY;

        if (currentMs < duration) {
            // The view's flag records whether post accepted the next step.
            view.o = view.post(this);

        } else {
            view.removeCallbacks(view.n);

            if (view.o)
                view.o = false;
        }

    }
}
