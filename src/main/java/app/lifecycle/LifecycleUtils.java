/*
 * Returns null when the view tree has no owner and the context is not a LifecycleOwner either, so
 * callers must handle null.
 */
package app.lifecycle;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** The lifecycle a view lives in: its fragment's or activity's, or its context's if that has one. */
public final class LifecycleUtils {
    public static LifecycleOwner findLifecycleOwner(View view) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner == null && view.getContext() instanceof LifecycleOwner) {
            owner = (LifecycleOwner) view.getContext();
        }
        return owner;
    }
}
