// Stand-in for AVChatVideoBean, which the app added to its copy of NIM's AVChatKit: the caller's data
// shown on a call page.
package com.netease.nim.avchatkit.bean;

public class AVChatVideoBean {
    private String avatar;
    private String type;
    private String yx_split;
    private String user_id;
    private String money;
    private String callprice;
    private String nickname;
    private String callvideo;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYx_split(String yx_split) {
        this.yx_split = yx_split;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCallprice(String callprice) {
        this.callprice = callprice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCallvideo(String callvideo) {
        this.callvideo = callvideo;
    }
}
