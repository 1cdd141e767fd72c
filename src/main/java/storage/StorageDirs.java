/*
 * Returns one fixed folder name on every call.
 */
package storage;

public final class StorageDirs {
    public static String getDirName() {
        return "unicorn";
    }
}
