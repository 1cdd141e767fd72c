// Stand-in for GiftsAttachmentBean, which the app added to its copy of NIM's UIKit: one gift as the
// server lists it and as a gift message carries it.
package com.netease.nim.uikit.bean;

import java.io.Serializable;

public class GiftsAttachmentBean implements Serializable {
    private int id;
    private String price;
    private String name;
    private String picimage;
    private String pricewriting;
    private String effectfile;
    private int umber;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getPicimage() {
        return picimage;
    }

    public String getPricewriting() {
        return pricewriting;
    }

    public String getEffectfile() {
        return effectfile;
    }

    public int getUmber() {
        return umber;
    }

    public void setUmber(int umber) {
        this.umber = umber;
    }
}
