/*
 * Wraps a response made of msg, time, an int code and a list of NearbyUserInfo entries in plain
 * fields with matching getters and setters.
 */
package com.zentanex.social.bean;

import java.util.List;

public class Nearbybean {

    private String msg;
    private String time;
    private int code;
    /**
     * data stays null until setData is called, so readers must tell null apart from an empty list.
     */
    private List<NearbyUserInfo> data;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public int getCode() {
        return code;
    }

    public List<NearbyUserInfo> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<NearbyUserInfo> data) {
        this.data = data;
    }

}
