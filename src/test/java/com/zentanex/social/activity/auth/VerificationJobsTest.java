/*
 * Drives the verification screens against a test server started once for the class, with a fresh
 * mobile sign-in before each test. Each test opens the verification centre from the me screen,
 * waits for its five rows and taps one. It then checks the server's record of the signed-in user,
 * held in me. As the tests use them, row 1 is the real-person check, 2 real name, 3 appearance
 * video and 4 WeChat. The streamer application screen is opened directly. Camera shots come from
 * the PhotoCamera shadow, and picked videos are fed straight to the picture selector's static
 * listener.
 */
package com.zentanex.social.activity.auth;

import static com.zentanex.social.activity.Screens.click;
import static com.zentanex.social.activity.Screens.next;
import static com.zentanex.social.activity.Screens.openFromMe;
import static com.zentanex.social.activity.Screens.server;
import static com.zentanex.social.activity.Screens.shown;
import static com.zentanex.social.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zentanex.social.activity.IdAuthActivity;
import com.zentanex.social.activity.Screens;
import com.zentanex.social.bat.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.api.UserSession;
import app.util2.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VerificationJobsTest.PhotoCamera.class)
public class VerificationJobsTest {
    /** A camera whose shot is a small JPEG-sized byte run (Robolectric's camera hands over none). */
    @Implements(android.hardware.Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                                   android.hardware.Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}, null);
        }
    }

    /**
     * The server's live record of the signed-in user. Tests write to it to stage server state and
     * read it after a request to see what was stored.
     */
    private Map<String, String> me;

    @BeforeClass
    public static void startServer() throws IOException {
        Screens.startServer();
    }

    @Before
    public void signIn() {
        me = Screens.signIn("mobile", "13800000000");
        UserSession.getInstance().setAvatar(server.baseUrl() + "uploads/avatar.jpg");
    }

    /** The verification centre, loaded; row i of its list. */
    private AuthActivity centre() {
        AuthActivity centre = (AuthActivity) openFromMe("认证中心");
        // The list loads asynchronously, so the test waits until all five rows are in the adapter.
        waitFor(() -> centre.adapter.getItemCount() == 5);
        return centre;
    }

    private Activity openRow(AuthActivity centre, int row) {
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // Measuring and laying out the list at 1080 by 1920 creates the view holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.auth_text).performClick();
        return next(centre);
    }

    private static File smallFile(String name) throws IOException {
        File file = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), name);
        // Four bytes are written to a file in the app's cache directory, so the screens get a
        // readable file at that path.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        return file;
    }

    @Test
    public void centreListsTheStatesAndReloadsOnEvent2008() {
        AuthActivity centre = centre();
        // Before any change, row 0 reports auth 1 and row 2 reports auth 0.
        assertEquals(1, centre.adapter.authItems.get(0).getAuth());
        assertEquals(0, centre.adapter.authItems.get(2).getAuth());
        me.put("name_authentication", "1");
        // Changing the stored record alone does not update the screen. Event 2008 makes the centre
        // reload, after which row 2 reads 1.
        EventBus.getDefault().post(new EventMessage(2008, null, new Object()));
        waitFor(() -> centre.adapter.authItems.get(2).getAuth() == 1);
    }

    @Test
    public void realNameVerificationSendsNameAndIdNumber() {
        Activity screen = openRow(centre(), 2);
        ((EditText) screen.findViewById(R.id.name)).setText("张三");
        ((EditText) screen.findViewById(R.id.id_card)).setText("11010519491231002X");
        screen.findViewById(R.id.commit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("1", me.get("name_authentication"));
        // Neither the name nor the ID number may appear in any logged message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("11010519491231002X") || String.valueOf(log.msg).contains("张三")));
    }

    @Test
    public void realNameVerificationWithoutIdNumberIsNotSent() {
        Activity screen = openRow(centre(), 2);
        ((EditText) screen.findViewById(R.id.name)).setText("张三");
        screen.findViewById(R.id.commit).performClick();
        // With the ID number empty, the screen stops at a toast, and the stored flag stays "0".
        assertEquals("名字或身份证号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("0", me.get("name_authentication"));
    }

    @Test
    public void realPersonVerificationUploadsTheLivePhoto() {
        AuthRealPersonActivity screen = (AuthRealPersonActivity) openRow(centre(), 1);
        screen.findViewById(R.id.commit).performClick();
        // The first commit only reveals the real-person content area, from which the photo is
        // taken.
        assertTrue(shown(screen.findViewById(R.id.real_content)));
        AuthCameraActivity camera = (AuthCameraActivity) click(screen, R.id.edit_auth_icon);
        camera.captureButton.performClick();
        // The camera screen finishes as soon as its shot is delivered.
        assertTrue(camera.isFinishing());
        waitFor(() -> screen.authIconPath != null);
        // The photo is stored under the app-bucket prefix before the final commit.
        assertTrue(server.store.files.keySet().stream().anyMatch(k -> k.startsWith("app-bucket/")));
        screen.findViewById(R.id.real_commit).performClick();
        waitFor(() -> "2".equals(me.get("person_authentication")));
        // The stored person image equals the path the screen kept after the upload, and "2" is the
        // state the server records for the submission.
        assertEquals(screen.authIconPath, me.get("personimage"));
    }

    @Test
    public void wechatVerificationSendsTheWechatId() {
        Activity screen = openRow(centre(), 4);
        ((EditText) screen.findViewById(R.id.wechat)).setText("wx_me");
        screen.findViewById(R.id.commit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("wx_me", me.get("wechat"));
        assertEquals("2", me.get("wechat_auth"));
    }

    @Test
    public void appearanceVerificationUploadsThePickedVideo() throws IOException {
        Activity screen = openRow(centre(), 3);
        screen.findViewById(R.id.commit).performClick();
        LocalMedia video = new LocalMedia();
        String path = smallFile("clip.mp4").getAbsolutePath();
        video.setPath(path);
        video.setAndroidQToPath(path);
        // The picker's result is delivered by calling its static listener directly, as if a video
        // had been chosen.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(video)));
        waitFor(() -> "2".equals(me.get("quality_auth")));
        // The expected URL is the bucket's video folder, then the user's id, an underscore and a
        // segment without dots or slashes, then .mp4.
        assertTrue(me.get("qualityimage").matches("https://app-bucket.storage.example/video/" + me.get("id") + "_[^./]+\\.mp4"));
        assertTrue(server.store.files.keySet().stream().anyMatch(k -> k.startsWith("app-bucket/video/")));
    }

    @Test
    public void streamerApplicationSendsCoversVideoIdCardAndGuild() throws IOException {
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(android.Manifest.permission.CAMERA);
        IdAuthActivity apply = Robolectric.buildActivity(IdAuthActivity.class).setup().get();
        // Each cover slot is filled in turn. Counting the stored files first lets the loop wait
        // for that slot's own upload.
        for (int slot : new int[]{R.id.one_add_pic, R.id.two_add_pic, R.id.three_add_pic}) {
            int uploaded = server.store.files.size();
            apply.findViewById(slot).performClick();
            Intent pick = shadowOf(apply).getNextStartedActivity();
            ArrayList<String> picked = new ArrayList<>(List.of(smallFile("cover.jpg").getAbsolutePath()));
            // The pick result arrives as a list of paths under "select_result".
            shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            waitFor(() -> server.store.files.size() > uploaded);
        }
        apply.findViewById(R.id.add_video).performClick();
        LocalMedia video = new LocalMedia();
        String path = smallFile("intro.mp4").getAbsolutePath();
        video.setPath(path);
        video.setAndroidQToPath(path);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(video)));
        // Both sides of the ID card are shot with the ID camera, and the test waits for each
        // camera screen to close before opening the next.
        for (int side : new int[]{R.id.left_layout, R.id.right_layout}) {
            com.zentanex.social.activity.IdAuthCameraActivity camera = (com.zentanex.social.activity.IdAuthCameraActivity) click(apply, side);
            camera.captureButton.performClick();
            waitFor(camera::isFinishing);
        }
        waitFor(() -> shown(apply.findViewById(R.id.right_ic_card_layout)));
        // The guild step is a SettleInFragment inside the application screen, and its view holds
        // the guild code field.
        android.view.View settleIn = apply.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.upload2.SettleInFragment).findFirst().get().requireView();
        ((EditText) settleIn.findViewById(R.id.et_input)).setText("888");
        settleIn.findViewById(R.id.next_btn).performClick();
        waitFor(() -> "2".equals(me.get("auth_sociaty")));
        assertEquals("888", me.get("sociaty"));
        // Both ID card photos are stored, comma-separated, in one field.
        assertEquals(2, me.get("id_cardimages").split(",").length);
        // The intro video is stored under uploads with a name of digits, VIDEO and digits.
        assertTrue(me.get("videoimages").matches(".*/uploads/\\d+_VIDEO_\\d+\\.mp4"));
    }
}
