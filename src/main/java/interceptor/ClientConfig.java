/*
 * Holds an OkHttp client field and a static integer constant that is fixed at zero.
 */
package interceptor;

import okhttp3.OkHttpClient;

public class ClientConfig {

    public static final int DEFAULT_FLAG;
    public OkHttpClient client;

    static {
        DEFAULT_FLAG = 0;
    }

}
