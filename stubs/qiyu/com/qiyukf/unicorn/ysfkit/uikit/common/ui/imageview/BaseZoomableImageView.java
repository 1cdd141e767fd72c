package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Stand-in for QiYu's zoomable image view (the QiYu SDK is not served), with the R8-named members
 * the app's animators call: j = zoom to a scale about a point, f = pan, a = apply the matrix.
 */
public class BaseZoomableImageView extends ImageView {
    public final Matrix matrix = new Matrix();
    public float scale = 1f;
    public boolean o;
    public Runnable n;

    public BaseZoomableImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void j(float newScale, float centerX, float centerY) {
        matrix.postScale(newScale / scale, newScale / scale, centerX, centerY);
        scale = newScale;
        setImageMatrix(matrix);
    }

    public void f(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void a(boolean horizontal, boolean vertical, boolean animate) {
        setImageMatrix(matrix);
    }
}
