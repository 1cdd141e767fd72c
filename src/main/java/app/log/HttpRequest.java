/*
 * Mutable request whose public fields back the BaseRequest getters one to one. Callers fill the
 * fields before passing the request on. Each getter returns the field's own reference, so the
 * arrays and maps are shared, not copied.
 */
package app.log;

import android.content.Context;

import java.util.Map;

public class HttpRequest extends BaseRequest{
    public Map<String, String> headers = null;
    public String url = "";
    public byte[] data = null;
    public byte[] body = null;
    public String contentType = null;

    public boolean compressed = false;
    public Map<String, String> params = null;

    public HttpRequest(Context context, RequestSettings settings) {
        super(context, settings);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public boolean isCompressed() {
        return compressed;
    }

    @Override
    public String getContentType() {
        return contentType;
    }


}
