package com.zentanex.social.bean;

/** The default user info the server makes up for a new account: its nickname. */
public class DefaultUserinfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
