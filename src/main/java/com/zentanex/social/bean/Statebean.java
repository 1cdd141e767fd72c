/*
 * Exposes only msg; it does not extend BaseBean, so there is no code.
 */
package com.zentanex.social.bean;

/** Reply of api/user/onlinestatus. */
public class Statebean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
