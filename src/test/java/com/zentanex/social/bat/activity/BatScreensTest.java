/*
 * Robolectric tests for four simple screens: feedback, a generic empty page, about, and topic
 * publishing. Each test builds the activity through its full lifecycle with setup(), drives it by
 * clicking views found by id, and checks the outcome through the latest toast, the shown texts and
 * isFinishing. The publish test needs shared state first: the app context and the session
 * nickname. It also listens on the default EventBus for the post the screen broadcasts.
 */
package com.zentanex.social.bat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.network.api.UserSession;
import app.util2.AppContext;
import app.util2.EventMessage;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.bean.WhisperBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BatScreensTest {
    /**
     * Reads the text of the view with this id; the cast fails if the view is not a TextView, and
     * an id missing from the layout gives a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesOnceSent() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.commit).performClick();
        // The first click comes with the content field untouched, so the refusal toast is expected
        // and the screen must stay open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.content)).setText("希望增加夜间模式");
        activity.findViewById(R.id.commit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPageShowsItsTitleAndTip() {
        // "title" and "tips" are the extras the empty page reads; the assertions below check that
        // each lands in its own text view.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BatEmptyActivity.class)
                .putExtra("title", "粉丝").putExtra("tips", "暂无粉丝");
        BatEmptyActivity activity = Robolectric.buildActivity(BatEmptyActivity.class, intent).setup().get();
        assertEquals("粉丝", text(activity, R.id.main_title));
        assertEquals("暂无粉丝", text(activity, R.id.empty_text));
    }

    @Test
    public void aboutShowsTheVersionName() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The expected text is built from the package's own versionName rather than fixed, so a
        // version change does not break the test; the regex then requires a dotted number such as
        // 1.2.3.
        String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("v" + name, text(activity, R.id.tv_version));
        assertTrue(name.matches("\\d+(\\.\\d+)*"));
        assertEquals("关于我们", text(activity, R.id.main_title));
    }

    public static class PostCatcher {
        public EventMessage last;

        @Subscribe
        public void on(EventMessage message) {
            last = message;
        }
    }

    @Test
    public void publishRefusesAnEmptyPostAndHandsTheNewPostToTheLists() {
        // Both globals are set before the activity is built, because the published post is
        // expected to carry this nickname as its userName.
        AppContext.application = ApplicationProvider.getApplicationContext();
        UserSession.getInstance().setNickname("小鹿");
        PostCatcher catcher = new PostCatcher();
        EventBus.getDefault().register(catcher);
        PublishTopicActivity activity = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();
        activity.findViewById(R.id.publish).performClick();
        assertEquals("内容不能为空哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // An empty publish must post nothing, so last is still null from construction.
        assertNull(catcher.last);
        ((EditText) activity.findViewById(R.id.content)).setText("第一条动态");
        activity.findViewById(R.id.publish).performClick();
        // Unregistering before the assertions keeps the catcher off the shared default bus even if
        // one fails; the checks rely on the event having been delivered during the click itself,
        // as EventBus does in its default posting mode.
        EventBus.getDefault().unregister(catcher);
        // The lists are expected to receive event code 1000 with the new WhisperBean.Whisper as
        // its obj.
        assertEquals(1000, catcher.last.code);
        WhisperBean.Whisper post = (WhisperBean.Whisper) catcher.last.obj;
        assertEquals("第一条动态", post.contentText);
        assertEquals("小鹿", post.userName);
        assertTrue(activity.isFinishing());
    }
}
