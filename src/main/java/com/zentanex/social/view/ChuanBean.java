/*
 * A read-only bean for an upload answer: its fields have getters but no setters, and data stays
 * null until something populates the bean.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.BaseBean;

/** An uploaded file's address: url on the server, fullurl to load it. */
public class ChuanBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String fullurl;

        public String getUrl() {
            return url;
        }

        public String getFullurl() {
            return fullurl;
        }
    }
}
