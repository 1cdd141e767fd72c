/*
 * Holds the invite statistics reply under getDataBean in four parts: income (today, total and
 * IncomeBean rows), no_data (timeuser and timemoney), invited users (today, total and UserBean
 * rows) and the reward rank as RewardBean rows. Each part and each list may be null when the reply
 * leaves it out.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** Invite earnings, invited users and the reward rank. Times are in seconds. */
public class InviteDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getDataBean() {
        return data;
    }

    public static class DataBean {
        private IncomeDataBean income_data;
        private NoDataBean no_data;
        private UserDataBean user_data;
        private RewardDataBean reward;

        public IncomeDataBean getIncome_data() {
            return income_data;
        }

        public NoDataBean getNo_data() {
            return no_data;
        }

        public UserDataBean getUser_data() {
            return user_data;
        }

        public RewardDataBean getReward() {
            return reward;
        }
    }

    /**
     * Income figures are strings while UserDataBean's counts are ints, so only those counts
     * default to 0 when missing; parse these before adding them up.
     */
    public static class IncomeDataBean {
        private String income_day;
        private String income_total;
        private ArrayList<IncomeBean> income_list;

        public String getIncome_day() {
            return income_day;
        }

        public String getIncome_total() {
            return income_total;
        }

        public ArrayList<IncomeBean> getIncome_list() {
            return income_list;
        }
    }

    public static class NoDataBean {
        private String timeuser;
        private String timemoney;

        public String getTimeuser() {
            return timeuser;
        }

        public String getTimemoney() {
            return timemoney;
        }
    }

    public static class UserDataBean {
        /**
         * Primitives: a missing key reads as 0 users.
         */
        private int user_day;
        private int user_total;
        private ArrayList<UserBean> user_list;

        public int getUser_day() {
            return user_day;
        }

        public int getUser_total() {
            return user_total;
        }

        public ArrayList<UserBean> getUser_list() {
            return user_list;
        }
    }

    /**
     * The rank list sits one level down, so it is reached as
     * getDataBean().getReward().getReward_list().
     */
    public static class RewardDataBean {
        private ArrayList<RewardBean> reward_list;

        public ArrayList<RewardBean> getReward_list() {
            return reward_list;
        }
    }

    public static class IncomeBean {
        private String nickname;
        private String avatar;
        private String money;
        /**
         * A long; java.util.Date counts milliseconds, so multiply by 1000 first, e.g. 60 becomes
         * 60000.
         */
        private long createtime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }

        public long getCreatetime() {
            return createtime;
        }
    }

    /**
     * IncomeBean without money: nickname, avatar and the same kind of createtime.
     */
    public static class UserBean {
        private String nickname;
        private String avatar;
        private long createtime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getCreatetime() {
            return createtime;
        }
    }

    /**
     * A rank row: nickname, avatar and money as text, with no createtime, unlike the other two row
     * types.
     */
    public static class RewardBean {
        private String nickname;
        private String avatar;
        private String money;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }
    }
}
