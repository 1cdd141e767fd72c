/*
 * Adds a private String field named data to the members BaseBean declares.
 */
package com.zentanex.social.bean;

public class NormalBean extends BaseBean {
    private String data;
}
