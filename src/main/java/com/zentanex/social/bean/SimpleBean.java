package com.zentanex.social.bean;

/** An answer read for its code and message only. */
public class SimpleBean extends BaseBean {
}
