/*
 * Parent of most reply beans here; code reads 0, not success, when a reply omits it.
 */
package com.zentanex.social.bean;

import java.io.Serializable;

/** The code and message every answer carries; code 1 is success. */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
