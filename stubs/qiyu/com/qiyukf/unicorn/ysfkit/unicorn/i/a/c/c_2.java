package com.qiyukf.unicorn.ysfkit.unicorn.i.a.c;

/** Stand-in for QiYu's R8-named template list item (the QiYu SDK is not served). */
public class c_2 {
}
