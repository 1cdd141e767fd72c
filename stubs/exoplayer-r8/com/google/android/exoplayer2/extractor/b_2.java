package com.google.android.exoplayer2.extractor;

import android.net.Uri;
import java.util.Map;

/** Stand-in for ExoPlayer's R8 outlines of ExtractorsFactory (that compiled build is not served): a = the factory's extractors for a URI, b = the empty factory's extractors. */
public class b_2 {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map headers) {
        return factory.createExtractors();
    }

    public static Extractor[] b() {
        return ExtractorsFactory.EMPTY.createExtractors();
    }
}
