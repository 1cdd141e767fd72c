/*
 * List dialog builder: the constructor puts a vertical LinearLayout into the frame's content area,
 * and showListDialog fills it with dividers and rows. show() then picks each row's background by
 * its position and by whether a title or message is visible, and shows the frame.
 */
package app.ui.dialog;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

public class ListDialogBuilder extends BaseDialogBuilder<ListDialogBuilder> {

    public LinearLayout container;

    public View divider;

    public ListDialogBuilder(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        frame.contentView.removeAllViews();
        frame.contentView.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * True when the title or the message is visible, which happens when its text was non-empty.
     */
    public final boolean hasVisibleText() {
        return frame.titleView.getVisibility() == View.VISIBLE || frame.messageView.getVisibility() == View.VISIBLE;
    }

    public void show() {
        // divider must be set before this call; it separates the header from the rows, so it is
        // hidden when no header is shown.
        divider.setVisibility(hasVisibleText() ? View.VISIBLE : View.GONE);
        List<TextView> views = new ArrayList<TextView>(container.getChildCount());
        // Only TextView children are collected, and backgrounds are assigned by position among
        // them.
        for (int index = 0; index < container.getChildCount(); index ++) {
            View child = container.getChildAt(index);
            if (child instanceof TextView) {
                views.add((TextView) child);
            }
        }
        for (int index = 0; index < views.size(); index++) {
            TextView view = views.get(index);
            // Example: three rows without a header get top, middle and bottom; a single row gets
            // single without a header or bottom with one.
            if (index == 0) {
                if (views.size() == 1) {
                    view.setBackgroundResource(hasVisibleText() ? R.drawable.ysf_dialog_item_bottom_selector : R.drawable.ysf_dialog_item_single_selector);
                } else {
                    view.setBackgroundResource(hasVisibleText() ? R.drawable.ysf_dialog_item_middle_selector : R.drawable.ysf_dialog_item_top_selector);
                }
            } else if (index == views.size() - 1) {
                view.setBackgroundResource(R.drawable.ysf_dialog_item_bottom_selector);
            } else {
                view.setBackgroundResource(R.drawable.ysf_dialog_item_middle_selector);
            }
        }
        this.frame.show();
    }
}
