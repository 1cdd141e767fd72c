package com.zentanex.social.bean;

/** The answer to starting a call; code 2000 means the call may ring. */
public class Telebeanstart extends BaseBean {
}
