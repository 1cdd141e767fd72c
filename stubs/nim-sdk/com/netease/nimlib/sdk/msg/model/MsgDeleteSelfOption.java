// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption, built from a
// delete notification packet.
package com.netease.nimlib.sdk.msg.model;

public class MsgDeleteSelfOption {
    public final Object packet;

    public MsgDeleteSelfOption(Object packet) {
        this.packet = packet;
    }
}
