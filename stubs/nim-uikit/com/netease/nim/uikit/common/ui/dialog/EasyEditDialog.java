// Stand-in for NIM UIKit's com.netease.nim.uikit.common.ui.dialog.EasyEditDialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * This is a bare dialog, unlike NIM UIKit's EasyEditDialog, which has a title, an edit box and two
 * buttons.
 */
public class EasyEditDialog extends Dialog {
    public EasyEditDialog(Context context) {
        super(context);
    }
}
