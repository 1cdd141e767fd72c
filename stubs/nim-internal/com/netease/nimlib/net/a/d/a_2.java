package com.netease.nimlib.net.a.d;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in for the NIM SDK's R8-named HTTP client (that SDK build is not served): a = GET, a with a body and b with bytes = POST; a_3 holds the code, the error and the body. */
public class a_2 {
    public static a_3 a(String url, Map<String, String> headers) {
        return request(url, headers, null);
    }

    public static a_3 a(String url, Map<String, String> headers, String body) {
        return request(url, headers, body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
    }

    public static a_3 b(String url, Map<String, String> headers, byte[] body) {
        return request(url, headers, body == null ? new byte[0] : body);
    }

    private static a_3 request(String url, Map<String, String> headers, byte[] body) {
        a_3 response = new a_3();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (headers != null) for (Map.Entry<String, String> header : headers.entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            response.a = connection.getResponseCode();
            try (InputStream in = response.a < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                response.c = bytes.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            response.b = e;
        }
        return response;
    }

    public static class a_3 {
        public int a;
        public Throwable b;
        public Object c;
    }
}
