package app.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class Codec {
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encode(String text) {
        return text == null ? new byte[0] : toBytes(text);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) builder.append(String.format("%02x", b));
        return builder.toString();
    }

    /** One length byte, then the UTF-8 bytes. */
    public static void writeString(ByteArrayOutputStream out, String text) throws IOException {
        byte[] bytes = encode(text);
        out.write(bytes.length);
        out.write(bytes);
    }
}
