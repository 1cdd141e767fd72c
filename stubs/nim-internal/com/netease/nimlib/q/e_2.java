package com.netease.nimlib.q;

/** Stand-in for the NIM SDK's R8-named transformer type (that SDK build is not served). */
public class e_2 {
    public interface a_2 {
        Object transform(Object value);
    }
}
