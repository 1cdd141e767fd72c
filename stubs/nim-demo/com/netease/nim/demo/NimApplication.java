// Stand-in for NimApplication of NIM's demo app source module; its callback does nothing.
package com.netease.nim.demo;

import android.content.Context;

public class NimApplication {
    public static void a(Context context, String value) {
    }
}
