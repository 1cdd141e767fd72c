package com.zentanex.social.bean;

/** The answer to a daily check-in. */
public class DailyCheckInBean extends BaseBean {
}
