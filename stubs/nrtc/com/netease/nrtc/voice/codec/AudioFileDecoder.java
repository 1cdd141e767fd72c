package com.netease.nrtc.voice.codec;

/** Stand-in for NRTC's audio file decoder (not served). */
public class AudioFileDecoder {
    public static void a(AudioFileDecoder decoder, String path) {
    }

    public static void b(AudioFileDecoder decoder) {
    }
}
