/*
 * Carries one follow list as DataBean rows of user id, nickname, avatar, age, city, online and
 * vip, all strings; the same row type serves both lists.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** The users one follows, or one's fans. */
public class Fansbean extends BaseBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String age;
        private String city;
        /**
         * Text rather than a boolean, so compare it with the server's values; a missing key leaves
         * null.
         */
        private String online;
        private String vip;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getOnline() {
            return online;
        }

        public String getVip() {
            return vip;
        }
    }
}
