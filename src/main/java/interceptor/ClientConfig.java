package interceptor;

import fn.d0_2;

public class ClientConfig {

    public static final int DEFAULT_FLAG;
    public d0_2 client;

    static {
        DEFAULT_FLAG = 0;
    }

}
