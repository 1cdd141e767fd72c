/*
 * Holds a user page reply as one DataBean with flat profile fields, two image lists,
 * VideoimagesBean rows of url and cover, and IntimateBean rows of gift givers. Every field has
 * only a getter, so a screen that changes the follow state cannot write it back into this bean.
 */
package com.zentanex.social.bean;

import java.util.List;

/** A user's page: profile, follow state (is_follow 1), photos, videos, labels and closest gift givers. */
public class Detailsbean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String yx_accid;
        private String gender;
        /**
         * Age, vip and level arrive as strings like the other profile fields, so callers parse
         * them and must allow for null or non-numeric text.
         */
        private String age;
        private String city;
        private String vip;
        private String level;
        private String bio;
        private String callwriting;
        /**
         * The one primitive here: a reply without is_follow leaves 0, which reads as not followed.
         */
        private int is_follow;
        /**
         * Declared Object, so its runtime type depends on the parser and the reply; check it
         * before casting.
         */
        private Object label;
        /**
         * Two separate image lists, each with its own getter; either may be null or empty
         * independently of the other.
         */
        private List<String> backgroundimages;
        private List<String> photo_arr;
        private List<VideoimagesBean> videoimages;
        private List<IntimateBean> intimate;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getYx_accid() {
            return yx_accid;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getVip() {
            return vip;
        }

        public String getLevel() {
            return level;
        }

        public String getBio() {
            return bio;
        }

        public String getCallwriting() {
            return callwriting;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public Object getLabel() {
            return label;
        }

        public List<String> getPhoto_arr() {
            return photo_arr;
        }

        public List<String> getBackgroundimages() {
            return backgroundimages;
        }

        public List<VideoimagesBean> getVideoimages() {
            return videoimages;
        }

        public List<IntimateBean> getIntimate() {
            return intimate;
        }

        public static class VideoimagesBean {
            private String url;
            private String cover;

            public String getUrl() {
                return url;
            }

            public String getCover() {
                return cover;
            }
        }

        /**
         * A gift giver row: id, nickname, avatar and money, with money kept as text.
         */
        public static class IntimateBean {
            private String user_id;
            private String nickname;
            private String avatar;
            private String money;

            public String getUser_id() {
                return user_id;
            }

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
}
