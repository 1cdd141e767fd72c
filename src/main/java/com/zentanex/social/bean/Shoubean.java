/*
 * Does not extend BaseBean, so it has no getCode or getMsg and success cannot be read from it;
 * only the balance and the ListBean rows of name and money, both strings, are kept.
 */
package com.zentanex.social.bean;

import java.util.ArrayList;

/** Reply of api/user/myincome: the balance and the income entries. */
public class Shoubean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private ArrayList<ListBean> list;

        public String getMoney() {
            return money;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String money;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
