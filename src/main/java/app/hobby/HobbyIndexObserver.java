/*
 * Lifecycle observer, shared through one instance, whose change callback reads the hobby
 * activity's current selected index into a local.
 */
package app.hobby;

import androidx.lifecycle.Observer;

import com.zentanex.social.video.hobby.YemiHobbyActivity;

public final class HobbyIndexObserver implements Observer {
    public static final HobbyIndexObserver INSTANCE = new HobbyIndexObserver();

    @Override
    public final void onChanged(Object value) {
        int index = YemiHobbyActivity.selectedIndex;
    }
}
