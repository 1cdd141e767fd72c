package com.netease.nimlib.net.a.c;

import android.net.Uri;
import java.util.Map;

/** Stand-in for the NIM SDK's R8-named URL helper (that SDK build is not served): a appends the parameters as a query. */
public class b_2 {
    public static String a(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) builder.appendQueryParameter(entry.getKey(), entry.getValue());
        return builder.build().toString();
    }
}
