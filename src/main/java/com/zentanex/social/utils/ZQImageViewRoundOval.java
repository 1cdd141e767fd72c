/*
 * Clips drawing to a path rebuilt in every onDraw from the current size. Type 1 gives a rounded
 * rectangle with roundRadius for both corner radii; any other value gives an oval inscribed in the
 * view, so a square view shows a circle. The setters invalidate so the next draw uses the new
 * shape; writing the public fields directly does not trigger a redraw.
 */
package com.zentanex.social.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView clipped to a round rectangle (type 1) or an oval (type 0). */
public class ZQImageViewRoundOval extends AppCompatImageView {
    public int type;
    public int roundRadius;
    private final Path path = new Path();

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int radius) {
        roundRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        path.reset();
        if (type == 1) path.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
        else path.addOval(rect, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
