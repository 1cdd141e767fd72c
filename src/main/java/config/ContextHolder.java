/*
 * Holds a single lazily created instance whose public context field callers assign and read;
 * getInstance builds it on first use under the class lock.
 */
package config;

import android.content.Context;

public final class ContextHolder {
    public static ContextHolder instance = null;

    public final Object lock = new Object();
    public Context context;

    public static ContextHolder getInstance() {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder();
                }
            }
        }
        return instance;
    }
}
