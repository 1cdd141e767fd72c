/*
 * decrypt never reads its context, so every caller gets the same result whatever context it
 * passes.
 */
package app.core;

import android.content.Context;

/**
 * The value this decrypted is hidden by the app and is not recovered here: it reads and decodes
 * nothing, so the client version it stands for is sent empty.
 */
public class Crypto {
    public static String decrypt(Context context) {
        return "";
    }
}
