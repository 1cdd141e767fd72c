// Stand-in for GiftsAttachment, which the app added to its copy of NIM's UIKit: the payload of a gift
// message.
package com.netease.nim.uikit.extension;

import com.netease.nim.uikit.bean.GiftsAttachmentBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class GiftsAttachment implements MsgAttachment {
    private GiftsAttachmentBean giftsAttachmentBean;

    public GiftsAttachmentBean getGiftsAttachmentBean() {
        return giftsAttachmentBean;
    }

    public void setGiftsAttachmentBean(GiftsAttachmentBean bean) {
        giftsAttachmentBean = bean;
    }
}
