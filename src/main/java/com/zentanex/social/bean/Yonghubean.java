/*
 * Holds a user list as DataBean rows of ids, profile strings, online, type and two int flags,
 * sayhello and is_praise. is_praise alone has a setter, so a screen can change it on the row in
 * place without reloading the list.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** A user list; sayhello is 1 once the viewer greeted that user. */
public class Yonghubean extends BaseBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String yx_accid;
        private String nickname;
        private String avatar;
        private String vip;
        private String level;
        private String online;
        /**
         * Primitives like is_praise below: a row missing either key reads 0.
         */
        private int sayhello;
        private String type;
        private int is_praise;

        public String getType() {
            return type;
        }

        public int getIs_praise() {
            return is_praise;
        }

        /**
         * Changes only this object; nothing here sends the value to the server.
         */
        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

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

        public String getVip() {
            return vip;
        }

        public String getLevel() {
            return level;
        }

        public String getOnline() {
            return online;
        }

        public int getSayhello() {
            return sayhello;
        }
    }
}
