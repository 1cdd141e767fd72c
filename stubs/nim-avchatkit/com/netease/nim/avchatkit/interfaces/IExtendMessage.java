// Stand-in for IExtendMessage, which the app added to its copy of NIM's AVChatKit: gives a call page
// the caller's data.
package com.netease.nim.avchatkit.interfaces;

import com.netease.nim.avchatkit.bean.AVChatVideoBean;

public interface IExtendMessage {
    AVChatVideoBean videoBean();
}
