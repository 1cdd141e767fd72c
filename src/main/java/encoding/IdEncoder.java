/*
 * A singleton that maps a string to 64 lowercase hex characters, the SHA-256 of its UTF-8 bytes.
 * Null or empty input, and any digest error, return "".
 */
package encoding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Encodes an identifier as the hex SHA-256 of its text, so the raw value is not sent. */
public class IdEncoder {
    private static final IdEncoder instance = new IdEncoder();

    public static IdEncoder getInstance() {
        return instance;
    }

    public String encode(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two digits, so 32 digest bytes always give 64 characters;
                // for example, byte 0x0a becomes "0a", not "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
