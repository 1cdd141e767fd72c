/*
 * Base for class loaders whose parent is the context's class loader. It holds a map of loaded
 * classes, the dex file and its path, and a volatile open flag whose changes are visible across
 * threads.
 */
package app.log;

import android.content.Context;

import dalvik.system.DexFile;

import java.util.HashMap;
import java.util.Map;

public abstract class PluginClassLoader extends ClassLoader {
    public final Context context;
    public final Map<String, Class<?>> loadedClasses = new HashMap<>();

    public DexFile dexFile = null;
    public String path;
    public volatile boolean open = true;
    public RequestSettings settings;

    public PluginClassLoader(Context context, RequestSettings settings) {
        super(context.getClassLoader());
        this.context = context;
        this.settings = settings;
    }

}
