/*
 * One class with two roles. getInstance lazily builds a synchronized singleton whose root path
 * ends in a slash, so read can append a StorageRequest folder directly: root R/ with TYPE_LOG
 * gives R/log/. The public constructor builds an instance with no root path, and its executor
 * exists only after init is called.
 */
package storage;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util2.AppContext;

/**
 * Resolves the app's storage folders, under external files when there are any, else internal; a
 * map overlay's instance also runs its loading tasks on a pool of threads.
 */
public final class StorageManager {
    private static StorageManager instance;
    public final String rootPath;

    public final int threads;
    public final Object dataSource;
    public final Object resultHandler;
    public ExecutorService executor;

    private StorageManager(String rootPath) {
        this(rootPath, 1, null, null);
    }

    public StorageManager(int threads, Object dataSource, Object resultHandler) {
        this(null, threads, dataSource, resultHandler);
    }

    private StorageManager(String rootPath, int threads, Object dataSource, Object resultHandler) {
        this.rootPath = rootPath;
        this.threads = threads;
        this.dataSource = dataSource;
        this.resultHandler = resultHandler;
    }

    /**
     * Executors.newFixedThreadPool throws for a thread count below one.
     */
    public void init() {
        executor = Executors.newFixedThreadPool(threads);
    }

    public static synchronized StorageManager getInstance() {
        if (instance == null) {
            Context context = AppContext.application;
            File root = context.getExternalFilesDir(null);
            instance = new StorageManager((root != null ? root : context.getFilesDir()).getAbsolutePath() + "/");
        }
        return instance;
    }

    public static StorageManager instance() {
        return getInstance();
    }

    public String read(StorageRequest request) {
        return rootPath + request.dir;
    }

    /**
     * With checkExists, a file that is not there gives null instead of a path; without it, the
     * path comes back unchecked.
     */
    public String resolvePath(String fileName, StorageRequest request, boolean temporary, boolean checkExists) {
        String path = read(request) + fileName;
        return checkExists && !new File(path).exists() ? null : path;
    }
}
