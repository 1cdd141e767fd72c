package com.zentanex.social.bean;

/** An answer read only for its code and message. */
public class SimpleBean extends BaseBean {
}
