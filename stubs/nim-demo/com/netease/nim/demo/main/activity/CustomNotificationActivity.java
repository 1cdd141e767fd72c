// Stand-in for the custom notification screen of NIM's demo app source module; its callbacks do
// nothing.
package com.netease.nim.demo.main.activity;

import android.view.View;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.EasyEditDialog;

public class CustomNotificationActivity extends UI {
    public static void o(CustomNotificationActivity activity) {
    }

    public static void q(CustomNotificationActivity activity, EasyEditDialog dialog, View view) {
    }
}
