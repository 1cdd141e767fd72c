/*
 * Wraps only the balance, as a string; parse it before any arithmetic and allow for null.
 */
package com.zentanex.social.bean;

/** The own account's balance. */
public class Mybean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
