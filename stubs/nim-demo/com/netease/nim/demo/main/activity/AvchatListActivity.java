// Stand-in for the call list screen of NIM's demo app source module; its callback does nothing.
package com.netease.nim.demo.main.activity;

import com.netease.nim.uikit.common.activity.UI;

public class AvchatListActivity extends UI {
    public static void o(AvchatListActivity activity) {
    }
}
