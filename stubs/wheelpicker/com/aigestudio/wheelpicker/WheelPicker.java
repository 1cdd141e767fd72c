package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for aigestudio WheelPicker (not served): a vertical column of the data's items; tapping an
 * item selects it. The wheel's look (indicator, curtain, curve) is not drawn.
 */
public class WheelPicker extends LinearLayout {
    public static final int ALIGN_CENTER = 0;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<?> data) {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final Object item = data.get(i);
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(item));
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 24, 0, 24);
            text.setOnClickListener(v -> {
                if (listener != null) listener.onItemSelected(this, item, position);
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored, so the column never wraps, whereas the library's cyclic mode loops its items.
     */
    public void setCyclic(boolean cyclic) {}

    public void setIndicator(boolean hasIndicator) {}

    public void setIndicatorColor(int color) {}

    public void setIndicatorSize(int size) {}

    public void setCurtain(boolean hasCurtain) {}

    public void setCurtainColor(int color) {}

    public void setAtmospheric(boolean hasAtmospheric) {}

    public void setCurved(boolean isCurved) {}

    /**
     * Ignored; items stay centred whatever alignment is passed.
     */
    public void setItemAlign(int align) {}
}
