package com.zentanex.social.bean;

/**
 * Empty class with no fields or behaviour.
 */
public class Telebeanfalse {
}
