/*
 * Reuses Qubean.DataBean, so tries left read the same way, via getData().getNumber().
 */
package com.zentanex.social.bean;

/** The answer to fishing a bottle: how many tries are left today. */
public class Piaoliaobean extends BaseBean {
    private Qubean.DataBean data;

    public Qubean.DataBean getData() {
        return data;
    }
}
