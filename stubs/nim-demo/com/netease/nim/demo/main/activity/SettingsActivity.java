// Stand-in for the IM settings screen of NIM's demo app source module; its click handler does nothing.
package com.netease.nim.demo.main.activity;

import android.view.View;

import com.netease.nim.uikit.common.activity.UI;

public class SettingsActivity extends UI {
    public static void p(SettingsActivity activity, View view) {
    }
}
