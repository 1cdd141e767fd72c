/*
 * Carries one target and an integer kind so that many one-shot actions share a single Runnable
 * type. run() switches on kind, casts target and acts on it: processing an image reader,
 * cancelling a future, writing an install profile, resetting table-trigger state, reporting SQL to
 * a query callback, or passing the target to a static helper. Each typed constructor fixes the
 * kind for its parameter type. CleanupTask kind 3 creates the Context form of this class and runs
 * it on its own executor.
 */
package app.camera;

import android.content.Context;

import cn.jzvd.JZMediaAliyun;

import com.aliyun.player.AliPlayer;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.netease.nim.demo.chatroom.activity.ChatRoomActivity;
import com.netease.nim.demo.chatroom.fragment.ChatRoomListFragment;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nrtc.video.frame.JavaI420Buffer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.TextureViewRenderer;
import com.netease.yunxin.report.sdk.ReportManager;
import com.netease.yunxin.report.sdk.report.AbsEventReport;

import app.database.LoggingDatabase;
import com.luck.picture.lib.adapter.LibraryLambdas;
import app.database.LoggingStatement;
import app.database.TableTracker;
import app.mine.InitCompleteObserver;
import app.mine.RecentListFragment;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

public final class DispatchTask implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Object acted on by run(); it must have the type the selected case casts to.
     */
    public final Object target;

    @Override
    public void run() {
        // Kinds outside 0 to 19, including 20 from the RecentListFragment constructor, fall to
        // default.
        switch (this.kind) {
            case 0:
                ((ImageReaderProxy) this.target).process();
                return;
            // Passing true allows the thread running the future to be interrupted if it has
            // already started; a future that has already finished stays as it is.
            case 1:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 2:
                // When started from CleanupTask kind 3, this runs on that task's single background
                // thread, keeping the profile write off the caller's thread.
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) this.target);
                return;
            case 3:
                TableTracker tracker = (TableTracker) this.target;
                // Takes the tracker lock first and the observed-state lock second. Any other code
                // that holds both locks should take them in the same order to avoid deadlock.
                synchronized (tracker) {
                    tracker.pendingRefresh = false;
                    TableTracker.ObservedState state = tracker.observedState;
                    synchronized (state) {
                        // Every trigger flag is cleared and needsSync is set inside the same lock,
                        // so a reader holding that lock never sees one change without the other.
                        Arrays.fill(state.triggerStates, false);
                        state.needsSync = true;
                    }
                }
                return;
            // Mirrors CleanupTask kind 4 with the deferred form of the statement; only the
            // callback is told, and nothing is executed.
            case 4:
                ((LoggingDatabase) this.target).queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
                return;
            case 5:
                LoggingStatement statement = (LoggingStatement) this.target;
                // Reports the statement's stored SQL text and its bound arguments, as held, to the
                // statement's query callback.
                statement.queryCallback.onQuery(statement.sql, statement.bindArgs);
                return;
            case 6:
                // The player is passed to a static method of JZMediaAliyun, not to a method of
                // AliPlayer itself.
                JZMediaAliyun.f((AliPlayer) this.target);
                return;
            case 7:
                // Delegates to LibraryLambdas.call by method name, in the same way as CleanupTask
                // cases 6, 7, 9 and 10.
                LibraryLambdas.call(this.target, "lambda$initWidgets$0");
                return;
            case 8:
                // Cases 8 to 14, 18 and 19 each pass the target to a static method of the target's
                // own class.
                ChatRoomActivity.q((ChatRoomActivity) this.target);
                return;
            case 9:
                ChatRoomListFragment.g((ChatRoomListFragment) this.target);
                return;
            case 10:
                RecentContactsFragment.j((RecentContactsFragment) this.target);
                return;
            case 11:
                com.netease.nrtc.engine.impl.e_2.z((com.netease.nrtc.engine.impl.e_2) this.target);
                return;
            case 12:
                com.netease.nrtc.monitor.e_2.b((com.netease.nrtc.monitor.e_2) this.target);
                return;
            case 13:
                com.netease.nrtc.video.b.d_2.a((com.netease.nrtc.video.b.d_2) this.target);
                return;
            case 14:
                com.netease.nrtc.video.c.b_2.b((com.netease.nrtc.video.c.b_2) this.target);
                return;
            case 15:
                // As in CleanupTask kind 21, a raw ByteBuffer goes to a static helper on
                // JavaI420Buffer, here a different method.
                JavaI420Buffer.c((ByteBuffer) this.target);
                return;
            case 16:
                ((SurfaceTextureHelper) this.target).returnTextureFrame();
                return;
            case 17:
                ((TextureViewRenderer) this.target).requestLayout();
                return;
            case 18:
                ReportManager.c((ReportManager) this.target);
                return;
            case 19:
                AbsEventReport.a((AbsEventReport) this.target);
                return;
            default:
                RecentListFragment fragment = (RecentListFragment) this.target;
                // Once initialized is true, nothing happens. Until then, each run hands the SDK
                // lifecycle service a new InitCompleteObserver for this fragment, so running the
                // task twice before initialization passes two observers.
                if (!fragment.initialized) {
                    NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(new InitCompleteObserver(fragment), true);
                }
                return;
        }
    }

    public DispatchTask(final ListenableFuture future) {
        this.kind = 1;
        this.target = future;
    }

    public DispatchTask(final Context context) {
        this.kind = 2;
        this.target = context;
    }

    public DispatchTask(final AliPlayer mAliPlayer) {
        this.kind = 6;
        this.target = mAliPlayer;
    }

    public DispatchTask(final PicturePlayAudioActivity picturePlayAudioActivity) {
        this.kind = 7;
        this.target = picturePlayAudioActivity;
    }

    public DispatchTask(final ChatRoomActivity chatRoomActivity) {
        this.kind = 8;
        this.target = chatRoomActivity;
    }

    public DispatchTask(final ChatRoomListFragment chatRoomListFragment) {
        this.kind = 9;
        this.target = chatRoomListFragment;
    }

    public DispatchTask(final RecentContactsFragment recentContactsFragment) {
        this.kind = 10;
        this.target = recentContactsFragment;
    }

    public DispatchTask(final com.netease.nrtc.engine.impl.e_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchTask(final com.netease.nrtc.monitor.e_2 target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchTask(final com.netease.nrtc.video.b.d_2 target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchTask(final com.netease.nrtc.video.c.b_2 target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchTask(final SurfaceTextureHelper target) {
        this.kind = 16;
        this.target = target;
    }

    public DispatchTask(final TextureViewRenderer target) {
        this.kind = 17;
        this.target = target;
    }

    public DispatchTask(final ReportManager target) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchTask(final AbsEventReport target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Sets kind 15 even though it is declared after the kind 19 constructor; only the number ties
     * it to its case.
     */
    public DispatchTask(final ByteBuffer target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchTask(final RecentListFragment target) {
        this.kind = 20;
        this.target = target;
    }
}
