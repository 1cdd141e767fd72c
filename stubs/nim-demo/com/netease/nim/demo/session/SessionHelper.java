// Stand-in for SessionHelper of NIM's demo app source module.
package com.netease.nim.demo.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;

public final class SessionHelper {
    private SessionHelper() {
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void c(PopupMenuItem item) {
    }
}
