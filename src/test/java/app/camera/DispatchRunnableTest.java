/*
 * Robolectric test of VipActivity's loading view. setLoading calls are counted, so the view stays
 * visible until every true has a matching false; the view is added to the content view only once
 * and is then reused.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.zentanex.social.activity.vip.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void loadingViewStaysWhileRequestsArePendingAndIsAddedOnce() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The child count before loading is the baseline for checking that exactly one view is
        // added.
        int children = content.getChildCount();

        activity.setLoading(true);
        activity.setLoading(true);
        // Changes show only after the main looper runs, so each step idles it first.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.loadingView);
        assertEquals(children + 1, content.getChildCount());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());

        activity.setLoading(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());

        activity.setLoading(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        // Loading again reuses the hidden view instead of adding a second one.
        activity.setLoading(true);
        ShadowLooper.idleMainLooper();
        assertEquals(children + 1, content.getChildCount());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
    }
}
