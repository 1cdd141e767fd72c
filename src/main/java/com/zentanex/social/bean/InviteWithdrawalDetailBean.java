/*
 * Holds the withdrawal history under getDataBean: the summed money and DetailBean rows of amount,
 * time and status, all strings; each may be null when omitted.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** The withdrawals made: their total and each one (createtime in ms; status "1" under review). */
public class InviteWithdrawalDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getDataBean() {
        return data;
    }

    public static class DataBean {
        private String money;
        private ArrayList<DetailBean> list;

        public String getMoney() {
            return money;
        }

        public ArrayList<DetailBean> getList() {
            return list;
        }
    }

    public static class DetailBean {
        private String money;
        /**
         * A string here, unlike the long createtime in InviteDetailBean, so parse it to a long
         * before building a Date.
         */
        private String createtime;
        private String status;

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getStatus() {
            return status;
        }
    }
}
