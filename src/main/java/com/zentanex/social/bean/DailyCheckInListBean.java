/*
 * Holds the check-in week as DetailBean rows of day number, reward value, int status and text
 * receive flag, each read through its getter; getData is null when the reply carries no list.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** The seven days of the check-in week: reward (value), checked in (status 1, receive "yes"). */
public class DailyCheckInListBean extends BaseBean {
    private ArrayList<DetailBean> data;

    public ArrayList<DetailBean> getData() {
        return data;
    }

    public static class DetailBean {
        private int day;
        private int value;
        private int status;
        private String receive;

        public int getDay() {
            return day;
        }

        public int getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }

        public String getReceive() {
            return receive;
        }
    }
}
