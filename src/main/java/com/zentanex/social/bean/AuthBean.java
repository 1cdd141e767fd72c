/*
 * Carries the verification list as DataBean rows of title, subtitle, numeric auth state and
 * remark, all read through getters; getData is null when the reply has no list.
 */
package com.zentanex.social.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The verification list: phone, real person, real name, appearance, WeChat, in that order. */
public class AuthBean extends BaseBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    /** auth: 0 not done, 1 passed, 2 under review, 3 refused. */
    public static class DataBean implements Serializable {
        private String title;
        private String subtitle;
        /**
         * A primitive, so a row without auth reads 0, the not-done state.
         */
        private int auth;
        private String auth_remarks;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getAuth() {
            return auth;
        }

        public String getAuth_remarks() {
            return auth_remarks;
        }
    }
}
