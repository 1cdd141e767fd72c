/*
 * Copies an array into a new ArrayList, so the list can grow or shrink freely.
 */
package collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An array as a list the caller may change. */
public final class ArrayUtils {
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
