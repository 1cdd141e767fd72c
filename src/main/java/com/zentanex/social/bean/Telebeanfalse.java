package com.zentanex.social.bean;

/** The answer to refusing a call. */
public class Telebeanfalse extends BaseBean {
}
