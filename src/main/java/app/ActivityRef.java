/*
 * Holds one Activity in a final field, so the reference cannot be reassigned.
 */
package app;

import android.app.Activity;

public final class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
