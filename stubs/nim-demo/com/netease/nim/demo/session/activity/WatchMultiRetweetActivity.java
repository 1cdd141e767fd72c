// Stand-in for the merged-forward viewer of NIM's demo app source module; its click handler does
// nothing.
package com.netease.nim.demo.session.activity;

import android.view.View;

import com.netease.nim.uikit.common.activity.UI;

public class WatchMultiRetweetActivity extends UI {
    public static void q(WatchMultiRetweetActivity activity, View view) {
    }
}
