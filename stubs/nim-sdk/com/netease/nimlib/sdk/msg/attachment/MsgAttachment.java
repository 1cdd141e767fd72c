// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.attachment.MsgAttachment: the payload of a
// custom message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}
