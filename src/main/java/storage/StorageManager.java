package storage;

import android.content.Context;

import java.io.File;

import app.util2.AppContext;

/** Resolves the app's storage folders, under external files when there are any, else internal. */
public final class StorageManager {
    private static StorageManager instance;
    public final String rootPath;

    private StorageManager(String rootPath) {
        this.rootPath = rootPath;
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

    public String resolvePath(String fileName, StorageRequest request, boolean temporary, boolean checkExists) {
        String path = read(request) + fileName;
        return checkExists && !new File(path).exists() ? null : path;
    }
}
