package com.netease.nimlib.push.packet.b;

/** Stand-in for the NIM SDK's R8-named property packet (that SDK build is not served). */
public class c_2 {
}
