package com.netease.nimlib.ysf.a.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the NIM SDK's R8-named JSON key annotation of QiYu templates (that SDK build is not served). */
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
    String a();
}
