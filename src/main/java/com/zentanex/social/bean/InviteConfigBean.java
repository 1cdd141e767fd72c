/*
 * Nests the invite settings two levels deep: getDataBean returns the outer DataBean, holding code,
 * money, an AlipayBean and an InfoBean whose getters give the share fields and reward tiers. Any
 * level may be null when the reply leaves it out.
 */
package com.zentanex.social.bean;

import java.util.List;

/** The invite page's settings: the user's code, withdrawable money, bound Alipay account, reward tiers. */
public class InviteConfigBean extends BaseBean {
    private DataBean data;

    /**
     * Named getDataBean, not getData as in most beans here, though the field is still data.
     */
    public DataBean getDataBean() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String money;
        private AlipayBean alipay_data;
        /**
         * A second field called data, so the share link is reached as
         * getDataBean().getData().getH5url().
         */
        private InfoBean data;

        public String getCode() {
            return code;
        }

        public String getMoney() {
            return money;
        }

        public AlipayBean getAlipay_data() {
            return alipay_data;
        }

        public InfoBean getData() {
            return data;
        }
    }

    public static class AlipayBean {
        private String account;
        private String realname;

        public String getAccount() {
            return account;
        }

        public String getRealname() {
            return realname;
        }
    }

    /** huodong: the code to share; h5url: the share link; tixian: the withdrawal rules; json: the reward tiers. */
    public static class InfoBean {
        private String huodong;
        private String h5url;
        private String tixian;
        /**
         * Named json but holds parsed rows; each RewardLevelBean gives three title strings.
         */
        private List<RewardLevelBean> json;

        public String getHuodong() {
            return huodong;
        }

        public String getH5url() {
            return h5url;
        }

        public String getTixian() {
            return tixian;
        }

        public List<RewardLevelBean> getJson() {
            return json;
        }
    }

    public static class RewardLevelBean {
        private String title;
        private String title2;
        private String title3;

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public String getTitle3() {
            return title3;
        }
    }
}
