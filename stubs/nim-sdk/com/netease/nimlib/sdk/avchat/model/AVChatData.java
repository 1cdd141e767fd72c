// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatData: an incoming call's data.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public interface AVChatData {
    String getAccount();

    String getExtra();

    long getTimeTag();

    long getChatId();

    AVChatType getChatType();

    String getPushSound();
}
