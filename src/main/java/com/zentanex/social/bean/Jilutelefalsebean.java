/*
 * Lists call records as DataBean rows carrying two ids for the other side, user_id and yx_accid,
 * with nickname, avatar, money and createtime; getData is null when the reply has no list.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** Call records (missed or connected) with the other side; createtime in seconds, money in diamonds. */
public class Jilutelefalsebean extends BaseBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String yx_accid;
        private String nickname;
        private String avatar;
        private String money;
        /**
         * A long; java.util.Date counts milliseconds, so 120 here becomes 120000 there.
         */
        private long createtime;

        public String getUser_id() {
            return user_id;
        }

        public String getYx_accid() {
            return yx_accid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
