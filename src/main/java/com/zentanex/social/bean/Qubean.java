/*
 * Wraps one int, number; a reply without it reads 0, the same as no tries left.
 */
package com.zentanex.social.bean;

/** The bottle tries left today. */
public class Qubean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int number;

        public int getNumber() {
            return number;
        }
    }
}
