// Stand-in for NIM UIKit's message view holder base; its click handler does nothing.
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;

public class MsgViewHolderBase {
    public static void handleViewClick(MsgViewHolderBase holder, View view) {
    }
}
