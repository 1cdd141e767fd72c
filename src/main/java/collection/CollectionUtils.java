/*
 * Copies any collection into a new ArrayList, so later changes to either one stay separate.
 */
package collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A copy of a collection as a list the caller may change. */
public final class CollectionUtils {
    public static <T> List<T> toList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
