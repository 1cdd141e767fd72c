package app.log;

import android.content.Context;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public abstract class BaseRequest extends Request {
    public final Context context;
    public final RequestSettings settings;

    public BaseRequest(Context context, RequestSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public abstract byte[] getData();

    public abstract boolean isCompressed();

    public abstract String getContentType();
}
