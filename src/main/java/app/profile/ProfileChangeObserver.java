/*
 * LiveData observer with two shared instances told apart by index. Both switch branches return at
 * once, so observing with either instance does nothing with the value.
 */
package app.profile;

import androidx.lifecycle.Observer;

public final class ProfileChangeObserver implements Observer {
    public final int index;
    /**
     * Shared instances, so registering either one creates no new objects.
     */
    public static final ProfileChangeObserver infoObserver = new ProfileChangeObserver(0);
    public static final ProfileChangeObserver reportObserver = new ProfileChangeObserver(1);

    public ProfileChangeObserver(int i) {
        this.index = i;
    }

    // Both observers ignore the observed value.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                return;
            default:
                return;
        }
    }
}
