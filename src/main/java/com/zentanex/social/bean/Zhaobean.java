package com.zentanex.social.bean;

/** The answer to a greeting. */
public class Zhaobean extends BaseBean {
}
