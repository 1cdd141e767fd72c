/*
 * Runs HTTP requests on a background executor and hands each result back to a caller callback on
 * the main thread. The single shared instance must be set up once with a Context; until then every
 * request method returns without doing anything. Text-body and no-body requests run as c_2 tasks
 * that post their own callback, while byte-array requests run as b_3 tasks whose result goes
 * through the tag-0 dispatcher in this package.
 */
package com.netease.nimlib.net.a.d;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Map;

public class b_2 {
    /**
     * Lazily created shared instance; the constructor is private, so a() is the only way to get
     * one.
     */
    private static b_2 a;
    private com.netease.nimlib.d.b.b_2 c;
    private Handler d;
    /**
     * Set by a(Context); the request methods check it, so requests made before setup are dropped
     * and their callback never fires.
     */
    private boolean b = false;

    public static synchronized b_2 a() {
        b_2 httpManager;
        synchronized (b_2.class) {
            if (a == null) {
                a = new b_2();
            }
            httpManager = a;
        }
        return httpManager;
    }

    private b_2() {
    }

    public static Handler a(b_2 httpManager) {
        return httpManager.d;
    }

    public void a(Context context) {
        // A second call returns here and keeps the first executor and Handler.
        if (this.b) {
            return;
        }
        this.c = new com.netease.nimlib.d.b.b_2("NIM_SDK_HTTP", new com.netease.nimlib.d.b.b_2.a_2(1, 2, 30000, true));
        // Built on the main looper, so every onResponse call runs on the UI thread.
        this.d = new Handler(context.getMainLooper());
        this.b = true;
    }

    public void a(String url, Map<String, String> paramsMap, a_2 callback) {
        // The parameters are folded into the URL, so the task gets null params, no body and
        // hasBody false, which selects the two-argument call in c_2.run.
        a(com.netease.nimlib.net.a.c.b_2.a(url, paramsMap), null, null, false, callback);
    }

    public void a(String url, Map<String, String> paramsMap, String body, a_2 callback) {
        a(url, paramsMap, body, true, callback);
    }

    public void a(String url, Map<String, String> paramsMap, String body, boolean hasBody, a_2 callback) {
        if (!this.b) {
            return;
        }
        this.c.execute(new c_2(url, paramsMap, body, callback, hasBody));
    }

    public void a(String url, Map<String, String> paramsMap, byte[] body, a_2 callback) {
        if (!this.b) {
            return;
        }
        this.c.execute(new b_3(url, paramsMap, body, callback));
    }

    public class c_2 implements Runnable {
        private a_2 e;
        private boolean f;
        private String d = null;
        private Map<String, String> c = null;
        private String b = null;

        public c_2(String url, Map<String, String> params, String body, a_2 callback, boolean hasBody) {
            this.b = url;
            this.c = params;
            this.d = body;
            this.e = callback;
            this.f = hasBody;
        }

        public static a_2 a(c_2 task) {
            return task.e;
        }

        @Override
        public void run() {
            // hasBody picks the three-argument call that sends the body, otherwise the
            // two-argument one; this blocking call runs on the executor thread.
            final com.netease.nimlib.net.a.d.a_2.a_3 response = this.f
                    ? com.netease.nimlib.net.a.d.a_2.a(this.b, this.c, this.d)
                    : com.netease.nimlib.net.a.d.a_2.a(this.b, this.c);
            b_2.this.d.post(new Runnable() {
                @Override
                public void run() {
                    // A null callback is allowed; the response is then discarded.
                    if (c_2.a(c_2.this) != null) {
                        c_2.a(c_2.this).onResponse((String) response.c, response.a, response.b);
                    }
                }
            });
        }
    }

    public class b_3 implements Runnable {
        private byte[] d;
        private a_2 e;
        private String b = null;
        private Map<String, String> c = null;

        public b_3(String url, Map<String, String> params, byte[] body, a_2 callback) {
            this.d = null;
            this.b = url;
            this.c = params;
            this.d = body;
            this.e = callback;
        }

        private void a(com.netease.nimlib.net.a.d.a_2.a_3 response) {
            a_2 responseCallback = this.e;
            if (responseCallback != null) {
                // The log tag is a fixed prefix with the status code appended; a null body is
                // logged as the text null.
                String tag = new StringBuilder("@LMN/表单请求的回复").append(response.a).toString();
                Object body = response.c;
                Log.i(tag, body == null ? "null" : (String) body);
                this.e.onResponse((String) response.c, response.a, response.b);
            }
        }

        @Override
        public void run() {
            com.netease.nimlib.net.a.d.a_2.a_3 response = com.netease.nimlib.net.a.d.a_2.b(this.b, this.c, this.d);
            // Posting a tag-0 dispatcher moves logging and the callback onto the main thread.
            b_2.this.d.post(new com.netease.nimlib.net.a.d.c_2(this, response));
        }

        public static void a(b_3 task, com.netease.nimlib.net.a.d.a_2.a_3 response) {
            task.a(response);
        }
    }

    public interface a_2 {
        void onResponse(String response, int code, Throwable error);
    }
}
