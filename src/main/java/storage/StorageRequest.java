/*
 * Each folder ends in a slash, so StorageManager can append a file name straight to it.
 */
package storage;

/** A kind of stored file: its folder under the storage root and the free space it needs. */
public enum StorageRequest {
    TYPE_LOG("log/", 0L);

    public final String dir;
    public final long requiredSpace;

    StorageRequest(String dir, long requiredSpace) {
        this.dir = dir;
        this.requiredSpace = requiredSpace;
    }
}
