/*
 * Wraps the finished call's duration and money as strings with no stated units; getData is null
 * when the reply has none.
 */
package com.zentanex.social.bean;

/** The details of a finished call. */
public class Endbean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String duration;
        private String money;

        public String getDuration() {
            return duration;
        }

        public String getMoney() {
            return money;
        }
    }
}
