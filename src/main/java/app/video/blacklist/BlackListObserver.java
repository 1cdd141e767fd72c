package app.video.blacklist;

import androidx.lifecycle.Observer;

import com.zentanex.social.video.block.YemiBlackListActivity;

/**
 * Stateless, so one shared instance serves every observer registration.
 */
public final class BlackListObserver implements Observer {
    public static final BlackListObserver instance = new BlackListObserver();

    @Override
    public final void onChanged(Object obj) {
        // The observed value is not used; only the activity class is touched.
        int i = YemiBlackListActivity.state;
    }
}
