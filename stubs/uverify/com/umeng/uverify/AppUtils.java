package com.umeng.uverify;

import android.content.Context;

/** Stand-in for the Umeng one-tap verify SDK's AppUtils (not served): only the dp-to-px helper the app calls. */
public final class AppUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
