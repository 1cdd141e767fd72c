/*
 * Lists received gifts as rows of name, image address in gift_url and total count; getData is null
 * when the reply has no list.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** The gifts a user received, one row per gift with its count. */
public class GiftWallbean extends BaseBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String gift_url;
        /**
         * A primitive, so a row without total shows 0.
         */
        private int total;

        public String getName() {
            return name;
        }

        public String getGift_url() {
            return gift_url;
        }

        public int getTotal() {
            return total;
        }
    }
}
