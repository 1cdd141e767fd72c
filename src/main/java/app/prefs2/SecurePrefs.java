/*
 * Stores string values encrypted under CipherUtils.getKey in a named SharedPreferences file and
 * reads them back decrypted. Both methods lock on the class, so a read never overlaps a write made
 * through this class. Both also swallow every Throwable from their work: failed reads give null
 * and failed writes are dropped. Writes go through PrefsWriter one key at a time.
 */
package app.prefs2;

import android.content.Context;

import java.util.HashMap;

import crypto.CipherUtils;

import util.CommonUtils;

public class SecurePrefs {
   public SecurePrefs(int i) {}

   public static String readSecurePref(Context context, String prefName, String key) {
      synchronized (SecurePrefs.class) {
         String value = null;
         // A null context or an empty prefName or key skips the lookup and returns null.
         if (context != null && !CommonUtils.isEmpty(prefName) && !CommonUtils.isEmpty(key)) {
            try {
               String stored = context.getSharedPreferences(prefName, 0).getString(key, "");
               // A missing key reads back as the empty default and returns null without attempting
               // decryption.
               if (CommonUtils.isEmpty(stored)) {
                  return null;
               }
               value = CipherUtils.decrypt(CipherUtils.getKey(), stored);
            } catch (Throwable e) {
               // a value that cannot be read is treated as missing
            }
            return value;
         }
      }
      return null;
   }

   public static void writeSecurePref(Context context, String prefName, String key, String value) {
      synchronized (SecurePrefs.class) {
         if (!CommonUtils.isEmpty(prefName) && !CommonUtils.isEmpty(key) && context != null) {
            try {
               String encrypted = CipherUtils.encrypt(CipherUtils.getKey(), value);
               HashMap<String, String> data = new HashMap<>();
               data.put(key, encrypted);
               PrefsWriter.saveAll(context, prefName, data);
            } catch (Throwable e) {
               // write failures are ignored
            }
            return;
         }
      }
   }
}
