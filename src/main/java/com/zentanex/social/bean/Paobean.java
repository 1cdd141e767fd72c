/*
 * Wraps a response made of msg, time, an int code and a list of nested DataBean entries, each a
 * nickname with an int value. All members are plain getters and setters.
 */
package com.zentanex.social.bean;

import java.util.List;

public class Paobean {

    private String msg;
    private String time;
    private int code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean{

        private String nickname;
        /**
         * value is an int here, unlike the String value in Paobeanvip.DataBean, so it reads 0 when
         * unset, and the two entry types cannot stand in for each other.
         */
        private int value;

        public String getNickname() {
            return nickname;
        }

        public int getValue() {
            return value;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
