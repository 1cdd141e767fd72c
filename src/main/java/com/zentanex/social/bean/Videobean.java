/*
 * Declares its own code and msg instead of extending BaseBean, and holds no data.
 */
package com.zentanex.social.bean;

/** Reply of api/videoshow/videolist. */
public class Videobean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
