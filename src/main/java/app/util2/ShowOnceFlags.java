/*
 * Tracks one-time prompts. Persisted flags live in SharedPreferences, and a process-wide cache
 * answers repeat lookups.
 */
package app.util2;

import java.util.concurrent.ConcurrentHashMap;

public class ShowOnceFlags
{
    public static ConcurrentHashMap<String, Boolean> flagCache = new ConcurrentHashMap<>();

    public static boolean isFirstTime(String key)
    {
        if (flagCache.get(key) == null)
        {
            // The preferences key is lower-cased but the cache key is not. A missing entry reads
            // as false, which makes isFirstTime return true.
            boolean z = true ^ new PrefsHelper().getPreferences().getBoolean(key.toLowerCase(), false);
            flagCache.put(key, z);
        }
        return flagCache.get(key);
    }

    public static void markShown(String key)
    {
        new PrefsHelper().getPreferences().edit().putBoolean(key.toLowerCase(), true).commit();
        // replace only changes existing cache entries. A key that was never queried stays
        // uncached, and its next lookup reads the stored true, so it returns false.
        flagCache.replace(key, false);
    }
}
