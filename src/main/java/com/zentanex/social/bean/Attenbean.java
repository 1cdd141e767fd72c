package com.zentanex.social.bean;

/** The answer to following or unfollowing a user. */
public class Attenbean extends BaseBean {
}
