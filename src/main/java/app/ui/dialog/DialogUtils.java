/*
 * Static helpers that build, fill and show the dialogs of this package: a two-button prompt, a
 * simple prompt that reuses it with default labels, and a tappable list. Each creates a builder,
 * sets title and message, stores the ItemSelectListener in the builder's callback and then shows
 * the dialog, except when the list is empty. Clicks report the user's choice as a 0-based index
 * through that listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

import util.ScreenUtils;

public class DialogUtils {

    /**
     * Receives the 0-based choice: 0 for the left button or the first list row, 1 for the right
     * button, or otherwise the list row's position.
     */
    public interface ItemSelectListener {
        void onItemSelected(int index);
    }

    /**
     * 显示二选一的提示
     *
     * @param context     dialog依赖的activity
     * @param title       dialog标题
     * @param message     dialog内容
     * @param optionLeft  左边按钮文案
     * @param optionRight 右边按钮文案
     * @param cancelable  dialog是否可以取消
     * @param callback    dialog点击之后的回调
     */
    public static void showDoubleButtonDialog(Context context,
                                             String title,
                                             String message,
                                             CharSequence optionLeft,
                                             CharSequence optionRight,
                                             boolean cancelable,
                                             final ItemSelectListener callback) {
        DoubleButtonDialog dialogUtils = new DoubleButtonDialog(context);
        dialogUtils.setTitle(title);
        dialogUtils.setMessage(message);
        // An empty or null label leaves the button text that the layout provides.
        if (!TextUtils.isEmpty(optionLeft)) {
            dialogUtils.leftButton.setText(optionLeft);
        }
        if (!TextUtils.isEmpty(optionRight)) {
            dialogUtils.rightButton.setText(optionRight);
        }
        dialogUtils.frame.setCancelable(cancelable);
        dialogUtils.callback = callback;
        dialogUtils.frame.show();
    }

    public static void showSimpleDialog(
        Context context,
        String title,
        String message,
        boolean cancelable,
        final ItemSelectListener callback) {
        // Always passes null labels, so the default button texts show.
        showDoubleButtonDialog(context, title, message, null, null, cancelable, callback);
    }

    public static void showListDialog(Context context,
                                      CharSequence title,
                                      CharSequence message,
                                      CharSequence[] items,
                                      boolean cancelable,
                                      final ItemSelectListener callback) {

        // With no rows there is nothing to choose, so no dialog is shown; a null array throws
        // here.
        if (items.length == 0) {
            return;
        }
        ListDialogBuilder dialog = new ListDialogBuilder(context);
        // A null title or message is hidden.
        dialog.setTitle(title != null ? title.toString() : null);
        dialog.setMessage(message != null ? message.toString() : null);
        // Clears the builder's container so only the rows added below remain.
        dialog.container.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Dividers are half a dp tall, converted to pixels.
        LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(0.5f));
        // Each row is preceded by a divider, so three items give six children (divider, row,
        // divider, row, divider, row), and each listener keeps its own row's index.
        for (int index = 0; index < items.length; index++) {
            View divider = LayoutInflater.from(dialog.context).inflate(
                R.layout.ysf_include_divider,
                dialog.container,
                false);
            dialog.container.addView(divider, divParams);

            TextView view = (TextView) LayoutInflater.from(dialog.context).inflate(
                R.layout.ysf_dialog_content_item_list_item,
                dialog.container,
                false);
            view.setText(items[index]);
            view.setOnClickListener(new ListItemClickListener(dialog, items, index));
            dialog.container.addView(view, params);
            // Only the first divider is kept; show() dereferences it and hides it when neither
            // title nor message is visible.
            if (index == 0) {
                dialog.divider = divider;
            }
        }
        dialog.frame.setCancelable(cancelable);
        dialog.callback = callback;
        // Calls the builder's show rather than the frame's, so row backgrounds and the first
        // divider are adjusted before display.
        dialog.show();
    }

}
