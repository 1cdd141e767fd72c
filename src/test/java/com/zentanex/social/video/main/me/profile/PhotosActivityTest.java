/*
 * Checks that the photo screen shows the server's photos for the session user. Two addresses are
 * seeded as one comma-separated photoimages field. The wait then expects the first child of the
 * content view to hold two children, the second of them an ImageView.
 */
package com.zentanex.social.video.main.me.profile;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {
    @Test
    public void showsEachPhotoTheServerKeeps() throws Exception {
        ApiServer server = TestApi.start();
        UserSession.getInstance().setUserId(server.store.addUser("photoimages", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg").get("id"));
        PhotosActivity activity = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        ViewGroup photos = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestApi.await(() -> ((ViewGroup) photos.getChildAt(0)).getChildCount() == 2
                && ((ViewGroup) photos.getChildAt(0)).getChildAt(1) instanceof ImageView);
    }
}
