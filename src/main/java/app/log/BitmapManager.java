/*
 * Keeps a fixed-size array of decoded bitmaps that are looked up by string key and that carry a
 * last-use time and an optional age limit. setBitmapData picks a slot in this order: a never-used
 * slot, then the first slot already marked invalid, then an eviction through findOldestIndex. It
 * then decodes the bytes into that slot. findKeyIndex returns the slot only while the slot is
 * valid, young enough and still holds a bitmap, and getBitmap turns that index into the Bitmap.
 * Eviction marks several entries invalid at once, so later inserts reuse them without searching
 * again.
 */
package app.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class BitmapManager {
    public final Entry[] entries;
    /**
     * Scratch buffer for findOldestIndex, holding up to slotCount entries sorted from the oldest
     * lastUsed upward.
     */
    public final Entry[] slots;
    public final int capacity;
    /**
     * Number of entries evicted together in one findOldestIndex call; 0 makes every eviction fail
     * with -1.
     */
    public final int slotCount;
    public TileOptions owner;

    public boolean expiryEnabled = false;
    /**
     * Maximum age in nanoseconds, converted from the constructor's milliseconds, e.g. 1500 ms
     * gives 1_500_000_000.
     */
    public long ttlNanos = 0;

    public class Entry {
        public Bitmap bitmap = null;
        public String key = "";
        public boolean valid = false;
        public long lastUsed = 0;
        public int index = -1;
        /**
         * Despite its name, setBitmapData stores the time of insertion here, and findKeyIndex
         * measures age from it.
         */
        public long expireAt = 0;
    }

    public Paint paint = null;
    public Path path = null;

    public BitmapManager(int capacity, int concurrency, boolean expiryEnabled, long ttlMs, TileOptions owner) {
        this.capacity = capacity;
        this.slotCount = concurrency;
        this.owner = owner;
        this.expiryEnabled = expiryEnabled;
        this.ttlNanos = ttlMs * 1_000_000L;

        // With a capacity of zero or less both arrays stay null, and the cache can never hold a
        // bitmap.
        if (capacity > 0) {
            entries = new Entry[capacity];
            slots = new Entry[concurrency];
        } else {
            entries = null;
            slots = null;
        }
    }

    /**
     * Keeps the slotCount least recently used entries by insertion into slots, carrying displaced
     * entries forward. For example, with lastUsed 5,2,9,1 and slotCount 2, slots end as [index 3,
     * index 1]. Both are invalidated and 3 is returned. It is only reached when every entry exists
     * and is valid.
     */
    public int findOldestIndex() {
        for (int i = 0; i < slotCount; i++)
            slots[i] = null;
        for (int i = 0; i < capacity; i++) {
            Entry newElement = entries[i];
            for (int i2 = 0; i2 < slotCount; i2++) {
                if (slots[i2] == null) {
                    slots[i2] = newElement;
                    break;
                }
                // A strict comparison, so among equal times the entry seen first stays ahead.
                if (slots[i2].lastUsed > newElement.lastUsed) {
                    Entry eTmp = slots[i2];
                    slots[i2] = newElement;
                    newElement = eTmp;
                }
            }
        }
        int idx = -1;
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] != null) {
                slots[i].valid = false;
                if (idx < 0) idx = slots[i].index;
            }
        }
        return idx;
    }

    public int findKeyIndex(String key) {
        // Null and empty keys never match, even if an entry was stored with such a key.
        if (key == null || key.equals("")) return -1;
        for (int i = 0; i < capacity; i++) {
            // Only the first entry whose key matches is examined; its state alone decides the
            // result.
            if (entries[i] != null && entries[i].key != null && entries[i].key.equals(key)) {
                if (!entries[i].valid)
                    return -1;
                if (expiryEnabled) {
                    long now = System.nanoTime();
                    // Expired entries are marked invalid so that setBitmapData can reuse them
                    // before evicting anything.
                    if (now - entries[i].expireAt > ttlNanos) {
                        entries[i].valid = false;
                        return -1;
                    }
                }
                if (entries[i].bitmap == null) {
                    return -1;
                }
                // A hit refreshes the use time, which protects the entry from the next eviction.
                entries[i].lastUsed = System.nanoTime();
                return i;
            }
        }
        return -1;
    }


    public synchronized int setBitmapData(byte[] byteImage, byte[] byteArray, boolean isSVG, List<Object> arrayList, String key) {
        int i2 = -1;
        if (byteImage == null && byteArray == null) {
            return -1;
        }
        int i3;
        try {
            int firstEmptyIndex = -1;
            int i = 0;
            // Stops at the first null slot. While scanning, it remembers the first invalid slot in
            // i2 as a fallback for when the array is full.
            while (true) {
                if (i >= capacity) {
                    firstEmptyIndex = i2;
                    break;
                }
                if (entries[i] == null) {
                    entries[i] = new Entry();
                    entries[i].index = i;
                    firstEmptyIndex = i;
                    break;
                }
                if (!entries[i].valid && i2 < 0) {
                    i2 = i;
                }
                i++;
            }
            i3 = firstEmptyIndex < 0 ? findOldestIndex() : firstEmptyIndex;
        } catch (Throwable e) {
            Logger2.log(e, "BitmapManager", "setBitmapData");
            return -1;
        }

        if (i3 < 0) {
            return -1;
        }
        try {
            if (entries == null) {
                return -1;
            }
            // The old bitmap is recycled before decoding, so a failed decode still leaves the slot
            // empty.
            if (!(entries[i3] == null || entries[i3].bitmap == null || entries[i3].bitmap.isRecycled())) {
                entries[i3].bitmap.recycle();
                entries[i3].bitmap = null;
            }
            // byteImage is decoded only when isSVG is set. Otherwise only byteArray is used, so
            // byteImage without isSVG decodes nothing and yields -1.
            if(isSVG && byteImage != null){
                try{
                    entries[i3].bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
                } catch (OutOfMemoryError e2) {
                } catch (Throwable e) {
                    Logger2.log(e,"BitmapManager","setBitmapData");
                }
            } else if (byteArray != null){
                try{
                    entries[i3].bitmap = BitmapFactory.decodeByteArray(byteArray,0,byteArray.length);
                } catch (OutOfMemoryError e2){
                } catch (Throwable e) {
                    Logger2.log(e, "BitmapManager", "setBitmapData");
                }
            }
            // A decode that failed, including a silently swallowed OutOfMemoryError, leaves the
            // slot invalid and returns -1.
            if (entries[i3].bitmap == null) {
                return -1;
            }

            if (entries[i3] != null) {
                entries[i3].valid = true;
                entries[i3].key = key;
                entries[i3].lastUsed = System.nanoTime();

                if (expiryEnabled) {
                    entries[i3].expireAt = System.nanoTime();
                }
            }
            return i3;
        } catch (Throwable e) {
            Logger2.log(e, "BitmapManager", "setBitmapData");
            return i3;
        }
    }

    /**
     * Indexes outside 0..capacity-1 and unused slots give null instead of throwing.
     */
    public Bitmap getBitmap(int i) {
        if (i < 0 || i >= capacity) {
            return null;
        }
        if (entries[i] != null) {
            return entries[i].bitmap;
        }
        return null;
    }

    /**
     * Entries keep their keys and valid flags, but findKeyIndex still misses them afterwards
     * because their bitmap is null.
     */
    public void recycleAll() {
        for (int i = 0; i < capacity; i++) {
            if (entries[i] != null) {
                if (entries[i].bitmap != null && !entries[i].bitmap.isRecycled()) {
                    entries[i].bitmap.recycle();
                }
                entries[i].bitmap = null;
            }
        }
    }
}
