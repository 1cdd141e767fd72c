/*
 * Wraps one user whose user_id is an int, while the other beans hold ids as strings, so compare
 * through String.valueOf; getData is null when the reply has none.
 */
package com.zentanex.social.bean;

/** A user looked up by NIM account. */
public class Yxbean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String yx_accid;
        private String nickname;
        private String avatar;
        private String type;

        public int getUser_id() {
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

        public String getType() {
            return type;
        }
    }
}
