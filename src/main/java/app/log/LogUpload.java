/*
 * Builds an upload request with a copied zip body, a Content-Type and Content-Length header, and
 * no form parameters. The URL carries the type and a signature derived from the body.
 */
package app.log;

import java.util.Map;

public class LogUpload extends Request {
    public byte[] body;
    public String type = "1";

    public LogUpload(byte[] body) {
        // Cloning keeps later changes to the caller's array out of the request.
        this.body = (byte[]) body.clone();
    }

    public LogUpload(byte[] body, String vercode) {
        this.body = (byte[]) body.clone();
        this.type = vercode;
    }

    @Override
    public byte[] getBody() {
        return this.body;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = ParamMapFactory.create("Content-Type", "application/zip");
        headers.put("Content-Length", String.valueOf(this.body.length));
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    @Override
    public String getUrl() {
        byte[] salt = Codec.toBytes("YOUR_SIGN_KEY");
        // the sign is the MD5 of the first 50 bytes of the body followed by the salt
        byte[] signData = new byte[salt.length + 50];
        // The body must hold at least 50 bytes, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.body, 0, signData, 0, 50);
        System.arraycopy(salt, 0, signData, 50, salt.length);
        // Product and platform are fixed at "1" and channel at "open"; the sign is the hex text of
        // the MD5 digest.
        return String.format("http://logs.amap.com/ws/log/upload?product=%s&type=%s&platform=%s&channel=%s&sign=%s", new Object[]{"1", this.type, "1", "open", Codec.toHex(MathUtil.digest(signData, "MD5"))});
    }
}
