// Stand-in for NIMInitManager of NIM's demo app source module: its message filter ignores no message.
package com.netease.nim.demo;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NIMInitManager {
    private NIMInitManager() {
    }

    public static boolean b(IMMessage message) {
        return false;
    }
}
