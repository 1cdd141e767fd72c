/*
 * Pairs one target object with an integer kind so that one Runnable type can carry many different
 * one-shot actions. run() switches on kind, casts target to the type that case expects and does
 * one thing with it: quit a HandlerThread, release a Surface or analytics collector, report a
 * transaction start, or pass the target to a static helper of its class. Each typed constructor
 * sets the kind that matches its parameter, so the cast in run() fits what was stored. Both fields
 * are final, so a task may run more than once, and only case 1 guards against repeating its work.
 */
package app.camera;

import android.content.Context;
import android.os.HandlerThread;
import android.view.Surface;
import android.widget.Toast;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nim.demo.chatroom.activity.ChatRoomActivity;
import com.netease.nim.demo.chatroom.fragment.OnlinePeopleFragment;
import com.netease.nim.demo.main.activity.AvchatListActivity;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nrtc.monitor.CpuMonitorLe;
import com.netease.nrtc.utility.video.YuvDump;
import com.netease.nrtc.video.frame.JavaI420Buffer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.EglRenderer;
import com.netease.nrtc.voice.codec.AudioFileDecoder;
import com.netease.yunxin.report.sdk.ReportManager;
import com.netease.yunxin.report.sdk.report.AbsEventReport;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import app.database.LoggingDatabase;
import com.luck.picture.lib.adapter.LibraryLambdas;
import app.payment.WebViewHelper;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CleanupTask implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Object that run() acts on; its runtime type must be the one the chosen case casts to, or
     * run() throws ClassCastException before doing anything.
     */
    public final Object target;

    @Override
    public void run() {
        // Every case returns right after its single action. Any kind outside 0 to 27, including 28
        // from the CycleEventReporter constructor, falls through to default.
        switch (this.kind) {
            // quitSafely lets the looper deliver messages that are already due before the thread
            // stops, unlike quit, which drops them.
            case 0:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 1:
                PreviewSurfaceState previewSurfaceState = (PreviewSurfaceState) this.target;
                // Locking on surfaceTag and testing released makes this case idempotent: a second
                // or concurrent run sees released as true and skips the block, so the reader,
                // surface and parent request are each released once.
                synchronized (previewSurfaceState.surfaceTag) {
                    if (!previewSurfaceState.released) {
                        previewSurfaceState.reader.close();
                        previewSurfaceState.surface.release();
                        // The parent request is notified only after both the reader and the
                        // surface have been released.
                        previewSurfaceState.parentRequest.notifyReleased();
                        // The flag is set last and inside the lock, so no other thread can observe
                        // it as true while cleanup is still in progress.
                        previewSurfaceState.released = true;
                    }
                }
                return;
            case 2:
                ((Surface) this.target).release();
                return;
            case 3:
                final Context context = (Context) this.target;
                // A new executor with zero core threads, at most one thread and an unbounded queue
                // runs DispatchTask kind 2, which writes the profile for this context, off the
                // calling thread. With a keep-alive of zero, the worker can end as soon as its
                // queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new DispatchTask(context));
                return;
            // The SQL text is not executed here. Only the text and an empty argument list are
            // handed to the database's query callback.
            case 4:
                ((LoggingDatabase) this.target).queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 5:
                ((AnalyticsCollector) this.target).release();
                return;
            case 6:
                // Delegates to LibraryLambdas.call with the target and a method name. Cases 7, 9
                // and 10 do the same with other names.
                LibraryLambdas.call(this.target, "lambda$onMediaPrepared$4");
                return;
            case 7:
                LibraryLambdas.call(this.target, "lambda$onDetachedFromWindow$0");
                return;
            case 8:
                WebViewHelper WebViewHelper = (WebViewHelper) this.target;
                // Shows a long toast with a fixed text in the helper's context. Toast.show needs a
                // thread with a Looper, so this task should run on such a thread, normally the
                // main one.
                Toast.makeText(WebViewHelper.context, "支付取消", Toast.LENGTH_LONG).show();
                return;
            case 9:
                LibraryLambdas.call(this.target, "lambda$onClick$1");
                return;
            case 10:
                LibraryLambdas.call(this.target, "lambda$onClick$0");
                return;
            case 11:
                // Cases 11 to 20, 23 to 27 and default each pass the target to a static method of
                // the target's own class.
                ChatRoomActivity.p((ChatRoomActivity) this.target);
                return;
            case 12:
                OnlinePeopleFragment.i((OnlinePeopleFragment) this.target);
                return;
            case 13:
                AvchatListActivity.o((AvchatListActivity) this.target);
                return;
            case 14:
                RecentContactsFragment.n((RecentContactsFragment) this.target);
                return;
            case 15:
                com.netease.nimlib.chatroom.a.a_2.b((com.netease.nimlib.chatroom.a.a_2) this.target);
                return;
            case 16:
                com.netease.nimlib.push.net.a_2.c((com.netease.nimlib.push.net.a_2) this.target);
                return;
            case 17:
                CpuMonitorLe.a((CpuMonitorLe) this.target);
                return;
            case 18:
                com.netease.nrtc.monitor.j_2.h((com.netease.nrtc.monitor.j_2) this.target);
                return;
            case 19:
                YuvDump.b((YuvDump) this.target);
                return;
            case 20:
                com.netease.nrtc.video.c.a_2.a((com.netease.nrtc.video.c.a_2) this.target);
                return;
            case 21:
                // The target here is the raw ByteBuffer set by the ByteBuffer constructor, handed
                // to a static helper on JavaI420Buffer.
                JavaI420Buffer.d((ByteBuffer) this.target);
                return;
            case 22:
                ((com.netease.nrtc.video.frame.b_2) this.target).release();
                return;
            case 23:
                SurfaceTextureHelper.e((SurfaceTextureHelper) this.target);
                return;
            case 24:
                EglRenderer.e((EglRenderer) this.target);
                return;
            case 25:
                AudioFileDecoder.b((AudioFileDecoder) this.target);
                return;
            case 26:
                ReportManager.b((ReportManager) this.target);
                return;
            case 27:
                AbsEventReport.b((AbsEventReport) this.target);
                return;
            default:
                CycleEventReporter.c((CycleEventReporter) this.target);
                return;
        }
    }

    public CleanupTask(final Surface surface) {
        this.kind = 2;
        this.target = surface;
    }

    /**
     * Kind 3 makes run() start a one-thread executor for this context instead of acting on the
     * context directly.
     */
    public CleanupTask(final Context context) {
        this.kind = 3;
        this.target = context;
    }

    public CleanupTask(final AnalyticsCollector analyticsCollector) {
        this.kind = 5;
        this.target = analyticsCollector;
    }

    public CleanupTask(final DownloadHelper downloadHelper) {
        this.kind = 6;
        this.target = downloadHelper;
    }

    public CleanupTask(final SphericalGLSurfaceView target) {
        this.kind = 7;
        this.target = target;
    }

    public CleanupTask(final WebViewHelper target) {
        this.kind = 8;
        this.target = target;
    }

    public CleanupTask(final PicturePlayAudioActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public CleanupTask(final PictureSelectorActivity.onAudioOnClick target) {
        this.kind = 10;
        this.target = target;
    }

    public CleanupTask(final ChatRoomActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public CleanupTask(final OnlinePeopleFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public CleanupTask(final AvchatListActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public CleanupTask(final RecentContactsFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public CleanupTask(final com.netease.nimlib.chatroom.a.a_2 target) {
        this.kind = 15;
        this.target = target;
    }

    public CleanupTask(final com.netease.nimlib.push.net.a_2 target) {
        this.kind = 16;
        this.target = target;
    }

    public CleanupTask(final CpuMonitorLe target) {
        this.kind = 17;
        this.target = target;
    }

    public CleanupTask(final com.netease.nrtc.monitor.j_2 target) {
        this.kind = 18;
        this.target = target;
    }

    public CleanupTask(final YuvDump target) {
        this.kind = 19;
        this.target = target;
    }

    public CleanupTask(final com.netease.nrtc.video.c.a_2 target) {
        this.kind = 20;
        this.target = target;
    }

    public CleanupTask(final com.netease.nrtc.video.frame.b_2 target) {
        this.kind = 22;
        this.target = target;
    }

    public CleanupTask(final SurfaceTextureHelper target) {
        this.kind = 23;
        this.target = target;
    }

    public CleanupTask(final EglRenderer target) {
        this.kind = 24;
        this.target = target;
    }

    public CleanupTask(final AudioFileDecoder target) {
        this.kind = 25;
        this.target = target;
    }

    public CleanupTask(final ReportManager target) {
        this.kind = 26;
        this.target = target;
    }

    public CleanupTask(final AbsEventReport target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * Kind 28 has no case of its own and is served by the default branch.
     */
    public CleanupTask(final CycleEventReporter target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Declared last but sets kind 21. Only the number links a constructor to its case; the order
     * of declaration plays no part.
     */
    public CleanupTask(final ByteBuffer target) {
        this.kind = 21;
        this.target = target;
    }
}
