/*
 * Static holders for the application and a context, shared across the whole process.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class AppContext
{
    /**
     * PrefsHelper and VideoCacheUtil read this field in their static initializers, so it must be
     * set before either class loads.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application application;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    @SuppressLint("StaticFieldLeak")
    public static Application instance;
}
