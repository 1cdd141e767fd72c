/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package com.zentanex.social.bean;

public class Startbean {
}
