package com.zentanex.social.bean;

/** An answer read only for its code and message, as failures are. */
public class Yzmfbean extends BaseBean {
}
