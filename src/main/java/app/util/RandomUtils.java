/*
 * join skips null or empty parts and separates the rest with two spaces; until and random work
 * with IntRange and RandomSource.
 */
package app.util;

import android.text.TextUtils;

import app.kit.AppUtils2;
import math.random.RandomSource;
import range.IntRange;

/** Joins a user's details into one line, leaving out the empty ones; picks a random index in a range. */
public final class RandomUtils {
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            // The separator goes only between kept parts: join("25岁", "", "北京") gives "25岁  北京".
            if (sb.length() > 0) sb.append("  ");
            sb.append(part);
        }
        return sb.toString();
    }

    public static IntRange until(int from, int to) {
        // The end passed on is to - 1, so until(0, 5) builds IntRange(0, 4).
        return new IntRange(from, to - 1);
    }

    public static int random(IntRange range, RandomSource random) {
        return AppUtils2.nextIntInRange(random, range);
    }
}
