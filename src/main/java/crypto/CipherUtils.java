/*
 * Encrypts and decrypts strings with AES-GCM. getKey returns a 16-byte key, creating and saving it
 * on the first call. encrypt prefixes a fresh random 12-byte IV to the ciphertext and tag, then
 * Base64-encodes the result, and decrypt splits that layout back apart.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util2.AppContext;

/**
 * AES-GCM for values the app stores; the key is made once per install and kept in the app's
 * private preferences.
 */
public class CipherUtils {
    public static byte[] getKey() {
        android.content.SharedPreferences prefs = AppContext.application.getSharedPreferences("cipher", 0);
        String stored = prefs.getString("key", null);
        // A stored key is decoded with the same NO_WRAP flag used when saving it, so the bytes
        // round-trip exactly.
        if (stored != null) return Base64.decode(stored, Base64.NO_WRAP);
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        // commit writes synchronously, so the key is on disk before any value encrypted with it
        // can be stored.
        prefs.edit().putString("key", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }

    public static String encrypt(byte[] key, String value) throws Exception {
        // Each call draws a new IV, because GCM must never reuse an IV under the same key.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // The layout is 12 IV bytes, then the ciphertext plus a 16-byte tag. Example: a 5-byte
        // UTF-8 value gives 12 + 5 + 16 = 33 bytes, which becomes 44 Base64 characters.
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(byte[] key, String value) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, in, 0, 12));
        // doFinal checks the tag and throws if the key or data do not match, so a wrong key yields
        // an exception rather than garbled text.
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }
}
