// Stand-in for the IM contact profile screen of NIM's demo app source module; the app shows its own
// profile screen, so these click handlers do nothing.
package com.netease.nim.demo.contact.activity;

import android.view.View;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.EasyEditDialog;

public class UserProfileActivity extends UI {
    public static void u(UserProfileActivity activity, View view) {
    }

    public static void o(UserProfileActivity activity, EasyEditDialog dialog, View view) {
    }

    public static void handleEditDialogClick(EasyEditDialog dialog, View view) {
    }
}
