/*
 * Draws a full-screen overlay for a camera preview: a centered frame with a 40:54 width-to-height
 * ratio, a translucent black mask outside it, a white hint line just above it and red corner
 * marks. All geometry is computed once in the constructor from the display size and kept in public
 * fields that onDraw and the getters read. onDraw reuses textBounds as a scratch rectangle for the
 * mask strips and restores it before drawing the text.
 */
package com.zentanex.social.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.umeng.uverify.AppUtils;

public class PreCameraTopRectView extends View {
    public int viewWidth;
    public int screenWidth;
    public int screenHeight;
    public int rectWidth;
    public int rectHeight;
    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;
    public int cornerLength;
    public int textBaseline;
    public Paint borderPaint;
    public Paint textPaint;
    public Rect textBounds;

    public PreCameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, or these casts throw. Sizes come from the whole
        // display, not from the view's measured size, so the overlay lines up only when the view
        // fills the screen.
        WindowManager manager = (WindowManager) ((Activity) context).getSystemService(Context.WINDOW_SERVICE);
        screenWidth = manager.getDefaultDisplay().getWidth();
        screenHeight = manager.getDefaultDisplay().getHeight();

        viewWidth = screenWidth;

        rectWidth = viewWidth - AppUtils.dp2px(((Activity) context), 20.0F);
        // Example: on a 1080x1920 display where dp2px(20) yields 60, rectWidth is 1020 and
        // rectHeight is 1020*54/40 = 1377. That gives rectTop 271, rectLeft 30, rectBottom 1648
        // and rectRight 1050.
        rectHeight = rectWidth * 54 / 40;

        rectTop = (screenHeight - rectHeight) / 2;
        rectLeft = (viewWidth - rectWidth) / 2;
        rectBottom = rectTop + rectHeight;
        rectRight = rectLeft + rectWidth;

        // Each corner mark is one eighth of the screen width, for example 135 px on a 1080-wide
        // screen.
        cornerLength = screenWidth / 8;
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.rgb(221, 66, 47));
        borderPaint.setStyle(Paint.Style.STROKE);//设置是空心
        borderPaint.setStrokeWidth(5);//画笔宽度
        borderPaint.setAlpha(255);//设置透明度

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(35);
        // A 70 px band ending 10 px above the frame holds the hint text.
        textBounds = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // Baseline that vertically centers the hint text inside textBounds
        textBaseline = (textBounds.bottom - textBounds.top - (fmi.bottom - fmi.top)) / 2 + textBounds.top - (fmi.top);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    /**
     * Reports the display height as the view height, which matches the full-screen sizing in the
     * constructor.
     */
    public int getViewHeight() {
        return screenHeight;
    }

    public int getViewWidth() {

        return viewWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(textBounds, textPaint);
        // Black at alpha 0xA0 (160 of 255). The four strips below cover the areas below, above,
        // left of and right of the frame.
        textPaint.setColor(0xA0000000);
        textBounds = new Rect(0, screenHeight / 2 + rectHeight / 2, viewWidth, screenHeight);
        canvas.drawRect(textBounds, textPaint);
        textBounds = new Rect(0, 0, viewWidth, screenHeight / 2 - rectHeight / 2);
        canvas.drawRect(textBounds, textPaint);
        textBounds = new Rect(0, screenHeight / 2 - rectHeight / 2, (viewWidth - rectWidth) / 2, screenHeight / 2 + rectHeight / 2);
        canvas.drawRect(textBounds, textPaint);
        textBounds = new Rect(viewWidth - (viewWidth - rectWidth) / 2, screenHeight / 2 - rectHeight / 2, viewWidth, screenHeight / 2 + rectHeight / 2);
        canvas.drawRect(textBounds, textPaint);
        // Restores the text band so that centerX below is the frame's horizontal center.
        // textBaseline was already fixed for this band in the constructor.
        textBounds = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);

        textPaint.setColor(Color.WHITE);
        canvas.drawText("请将人脸放入到方框中", textBounds.centerX(), textBaseline, textPaint);
        // Eight strokes, two per corner, each cornerLength long along one of the frame's edges.
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, borderPaint);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, borderPaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, borderPaint);
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, borderPaint);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, borderPaint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, borderPaint);
    }
}
