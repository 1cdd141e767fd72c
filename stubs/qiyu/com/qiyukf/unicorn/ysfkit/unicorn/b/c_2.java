package com.qiyukf.unicorn.ysfkit.unicorn.b;

/** Stand-in for QiYu's R8-named base of custom message templates (the QiYu SDK is not served). */
public abstract class c_2 {
}
