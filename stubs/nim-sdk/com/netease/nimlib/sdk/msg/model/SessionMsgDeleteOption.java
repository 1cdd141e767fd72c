// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption, read from a
// delete notification packet.
package com.netease.nimlib.sdk.msg.model;

public class SessionMsgDeleteOption {
    public final Object property;

    private SessionMsgDeleteOption(Object property) {
        this.property = property;
    }

    public static SessionMsgDeleteOption fromProperty(Object property) {
        return new SessionMsgDeleteOption(property);
    }
}
