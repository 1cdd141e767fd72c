/*
 * Mirrors Paobean's shape of msg, time, an int code and a list of nested DataBean entries, each a
 * nickname and a value, with plain getters and setters.
 */
package com.zentanex.social.bean;

import java.util.List;

public class Paobeanvip {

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

    public static class DataBean {

        private String nickname;
        /**
         * value is a String, unlike the int in Paobean.DataBean, so an unset value reads as null
         * rather than 0, and arithmetic needs a parse first.
         */
        private String value;

        public String getNickname() {
            return nickname;
        }

        public String getValue() {
            return value;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
