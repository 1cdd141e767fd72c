/*
 * Writes every entry of a string map into the named private SharedPreferences file in one edit,
 * committing synchronously.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsWriter {
   public static void saveAll(Context context, String prefName, Map<String, String> data) {
      SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
      if (editor != null) {
         for (String key : data.keySet()) {
            editor.putString(key, data.get(key));
         }

         editor.commit();
      }

   }
}
