package app.log;

import java.util.Map;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public abstract class Request {
    public abstract byte[] getBody();

    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getParams();

    public abstract String getUrl();
}
