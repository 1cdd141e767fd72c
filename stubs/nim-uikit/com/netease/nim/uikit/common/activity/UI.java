// Stand-in for NIM UIKit's base activity com.netease.nim.uikit.common.activity.UI.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class UI extends AppCompatActivity {
    public static void n(UI ui, View view) {
    }
}
