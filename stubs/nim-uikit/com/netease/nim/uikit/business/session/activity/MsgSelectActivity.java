// Stand-in for NIM UIKit's message selection screen; its click handlers do nothing.
package com.netease.nim.uikit.business.session.activity;

import android.view.View;

import com.netease.nim.uikit.common.activity.UI;

public class MsgSelectActivity extends UI {
    public static void o(MsgSelectActivity activity, View view) {
    }

    public static void handleViewClick(MsgSelectActivity activity, View view) {
    }
}
