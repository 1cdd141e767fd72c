package com.zentanex.social.bean;

/** The answer to sending a gift; code 2000 means it was sent and paid for. */
public class SendGiftbean extends BaseBean {
}
