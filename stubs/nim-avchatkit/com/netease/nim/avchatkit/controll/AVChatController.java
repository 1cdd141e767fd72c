// Stand-in for the call controller of NIM's AVChatKit: hanging up ends the stand-in's call.
package com.netease.nim.avchatkit.controll;

public class AVChatController {
    public boolean hungUp;

    public void hangUp(int type) {
        // Only sets the flag, while the kit's controller also ends the call through the SDK.
        hungUp = true;
    }
}
