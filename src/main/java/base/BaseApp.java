/*
 * Application subclass adding nothing, so the platform's default application behaviour applies.
 */
package base;

import android.app.Application;

public class BaseApp extends Application {
}
