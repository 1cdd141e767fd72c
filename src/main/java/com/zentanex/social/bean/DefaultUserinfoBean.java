/*
 * Wraps one object whose only field is the proposed nickname; getData is null when the reply
 * carries none.
 */
package com.zentanex.social.bean;

/** A nickname the server proposes for a new account. */
public class DefaultUserinfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
