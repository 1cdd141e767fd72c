/*
 * Defers one call to later: each constructor fixes a tag, a target object and one argument, and
 * run() switches on the tag and passes target and argument to a matching static method. Tag 0
 * delivers a b_2.b_3 response on the main-thread Handler; the other tags cover trace, media,
 * encoding and reporting targets. The default branch, reached by tag 20, compresses a video for an
 * AuthHighQualityActivity, builds a text report in its builder and starts an upload coroutine, or
 * on failure reports the error and closes the dialog.
 */
package com.netease.nimlib.net.a.d;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Looper;

import com.netease.nimlib.net.trace.TraceRoute;
import com.netease.nrtc.engine.impl.e_2;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.monitor.j_2;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.YuvDump;
import com.netease.nrtc.video.b.a.a.d_2;
import com.netease.nrtc.video.codec.VideoHardwareEncoder;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.EglRenderer;
import com.netease.nrtc.voice.codec.AudioFileDecoder;
import com.netease.yunxin.report.sdk.ReportManager;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.umeng.analytics.MobclickAgent;
import com.zentanex.social.activity.auth.AuthHighQualityActivity;

import app.util2.LoadingDialogUtil;
import app.util2.VideoCacheUtil;
import app.util2.AppLogger;
import app.toast.AppUtils2;
import app.auth.video.QualityImageUploadJob;
import checks.NullChecks;
import compress.VideoCompressor;
import scope.DefaultScope;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public final class c_2 implements Runnable {
    /**
     * Argument handed to the chosen method; its runtime type depends on the tag, and a mismatch
     * would fail with a ClassCastException in run().
     */
    public final Object c;
    /**
     * Tag set by the constructor and read only by run(); the constructors use 0 to 20, and any
     * value without its own case falls to the default branch.
     */
    public final int a;
    /**
     * Target object; run() casts it to the class the tag belongs to.
     */
    public final Object b;

    public c_2(b_2.b_3 task, a_2.a_3 response) {
        this.a = 0;
        this.b = task;
        this.c = response;
    }

    public c_2(TraceRoute traceRoute, String value) {
        this.a = 1;
        this.b = traceRoute;
        this.c = value;
    }

    public c_2(TraceRoute traceRoute, String[] values) {
        this.a = 2;
        this.b = traceRoute;
        this.c = values;
    }

    public c_2(e_2 engine, ConnectInfo connectInfo) {
        this.a = 3;
        this.b = engine;
        this.c = connectInfo;
    }

    public c_2(j_2 monitor, String value) {
        this.a = 4;
        this.b = monitor;
        this.c = value;
    }

    public c_2(YuvDump yuvDump, VideoFrame frame) {
        this.a = 5;
        this.b = yuvDump;
        this.c = frame;
    }

    public c_2(YuvDump yuvDump, EglBase.Context eglContext) {
        this.a = 6;
        this.b = yuvDump;
        this.c = eglContext;
    }

    public c_2(YuvDump yuvDump, CountDownLatch latch) {
        this.a = 7;
        this.b = yuvDump;
        this.c = latch;
    }

    public c_2(com.netease.nrtc.video.b.a.a.b_2 target, CountDownLatch latch) {
        this.a = 8;
        this.b = target;
        this.c = latch;
    }

    public c_2(d_2 target, Rect rect) {
        this.a = 9;
        this.b = target;
        this.c = rect;
    }

    /**
     * The MeteringRectangle form takes tag 11 and the CountDownLatch form takes tag 10, so
     * constructor order does not follow tag order.
     */
    public c_2(d_2 target, MeteringRectangle meteringRectangle) {
        this.a = 11;
        this.b = target;
        this.c = meteringRectangle;
    }

    public c_2(d_2 target, CountDownLatch latch) {
        this.a = 10;
        this.b = target;
        this.c = latch;
    }

    public c_2(VideoHardwareEncoder encoder, CountDownLatch latch) {
        this.a = 12;
        this.b = encoder;
        this.c = latch;
    }

    public c_2(SurfaceTextureHelper surfaceTextureHelper, CountDownLatch latch) {
        this.a = 13;
        this.b = surfaceTextureHelper;
        this.c = latch;
    }

    public c_2(EglRenderer eglRenderer, Looper looper) {
        this.a = 15;
        this.b = eglRenderer;
        this.c = looper;
    }

    public c_2(EglRenderer eglRenderer, Runnable runnable) {
        this.a = 16;
        this.b = eglRenderer;
        this.c = runnable;
    }

    public c_2(EglRenderer eglRenderer, CountDownLatch latch) {
        this.a = 14;
        this.b = eglRenderer;
        this.c = latch;
    }

    public c_2(AudioFileDecoder decoder, String path) {
        this.a = 17;
        this.b = decoder;
        this.c = path;
    }

    public c_2(ReportManager reportManager, AbsEvent event) {
        this.a = 19;
        this.b = reportManager;
        this.c = event;
    }

    public c_2(ReportManager reportManager, String value) {
        this.a = 18;
        this.b = reportManager;
        this.c = value;
    }

    @Override
    public final void run() {
        // Each case casts both fields and returns right after one call, so no case falls through
        // into the next.
        switch (this.a) {
            // Used by b_2.b_3.run: passes the HTTP response back to its task for logging and the
            // callback.
            case 0:
                b_2.b_3.a((b_2.b_3) this.b, (a_2.a_3) this.c);
                return;
            case 1:
                TraceRoute.b((TraceRoute) this.b, (String) this.c);
                return;
            case 2:
                TraceRoute.c((TraceRoute) this.b, (String[]) this.c);
                return;
            case 3:
                e_2.m((e_2) this.b, (ConnectInfo) this.c);
                return;
            case 4:
                j_2.f((j_2) this.b, (String) this.c);
                return;
            case 5:
                YuvDump.e((YuvDump) this.b, (VideoFrame) this.c);
                return;
            case 6:
                YuvDump.a((YuvDump) this.b, (EglBase.Context) this.c);
                return;
            case 7:
                YuvDump.c((YuvDump) this.b, (CountDownLatch) this.c);
                return;
            case 8:
                com.netease.nrtc.video.b.a.a.b_2.b((com.netease.nrtc.video.b.a.a.b_2) this.b, (CountDownLatch) this.c);
                return;
            case 9:
                d_2.g((d_2) this.b, (Rect) this.c);
                return;
            case 10:
                d_2.f((d_2) this.b, (CountDownLatch) this.c);
                return;
            case 11:
                d_2.e((d_2) this.b, (MeteringRectangle) this.c);
                return;
            case 12:
                VideoHardwareEncoder.a((VideoHardwareEncoder) this.b, (CountDownLatch) this.c);
                return;
            case 13:
                SurfaceTextureHelper.c((SurfaceTextureHelper) this.b, (CountDownLatch) this.c);
                return;
            case 14:
                EglRenderer.c((EglRenderer) this.b, (CountDownLatch) this.c);
                return;
            case 15:
                EglRenderer.h((EglRenderer) this.b, (Looper) this.c);
                return;
            case 16:
                EglRenderer.b((EglRenderer) this.b, (Runnable) this.c);
                return;
            case 17:
                AudioFileDecoder.a((AudioFileDecoder) this.b, (String) this.c);
                return;
            case 18:
                ReportManager.a((ReportManager) this.b, (String) this.c);
                return;
            case 19:
                ReportManager.f((ReportManager) this.b, (AbsEvent) this.c);
                return;
            // Tag 20 lands here; the casts assume target and argument came from the last
            // constructor.
            default:
                AuthHighQualityActivity authHighQualityActivity = (AuthHighQualityActivity) this.b;
                String str = (String) this.c;
                int i = AuthHighQualityActivity.DEFAULT_VALUE;
                // Both references are checked before any file is touched.
                NullChecks.checkParameterNotNull(authHighQualityActivity, "this$0");
                NullChecks.checkParameterNotNull(str, "$videoPath");
                try {
                    // A file left at the cache path by an earlier run is deleted so the compressor
                    // writes its output fresh.
                    File file = new File(VideoCacheUtil.cachePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    String compressPath = VideoCacheUtil.cachePath;
                    // Start time is kept on the activity so the elapsed time can be computed after
                    // compression.
                    authHighQualityActivity.startTime = System.currentTimeMillis();
                    StringBuilder sb = authHighQualityActivity.builder;
                    sb.append("开始压缩视频，\n");
                    sb.append("原视频路径：");
                    sb.append(str);
                    sb.append('\n');
                    sb.append("原视频大小：");
                    // File.length gives 0 for a missing file, so a wrong source path shows up as 0
                    // bytes instead of throwing here.
                    sb.append(new File(str).length());
                    sb.append("字节");
                    sb.append("\n");
                    sb.append("指定输出路径：");
                    sb.append(compressPath);
                    sb.append('\n');
                    sb.append("开始时间：");
                    sb.append(authHighQualityActivity.startTime);
                    sb.append('\n');
                    // Blocking compression from the source path to the cache path; the path it
                    // returns is the one used from here on, since it may differ from the requested
                    // path.
                    String compressedPath = VideoCompressor.with(authHighQualityActivity).compressVideo(str, compressPath);
                    AppLogger.logDebug(NullChecks.concat("压缩成功 compressPath == ", compressedPath));
                    long currentTimeMillis = System.currentTimeMillis();
                    StringBuilder sb2 = authHighQualityActivity.builder;
                    sb2.append("压缩成功，实际返回路径：");
                    sb2.append(compressedPath);
                    sb2.append('\n');
                    sb2.append("结束时间：");
                    sb2.append(currentTimeMillis);
                    sb2.append('\n');
                    sb2.append("耗时：");
                    // Elapsed time is end minus start, e.g. start 1000 and end 4500 give 3500 ms.
                    sb2.append(currentTimeMillis - authHighQualityActivity.startTime);
                    sb2.append("ms");
                    sb2.append('\n');
                    sb2.append("压缩后视频大小：");
                    authHighQualityActivity.builder.append(new File(compressedPath).length());
                    authHighQualityActivity.builder.append("字节");
                    authHighQualityActivity.builder.append('\n');
                    // The upload runs as a coroutine in DefaultScope with the compressed path and
                    // the activity, so this runnable returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(DefaultScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new QualityImageUploadJob(compressedPath, authHighQualityActivity).run(continuation));
                    return;
                } catch (Exception e) {
                    StringBuilder sb3 = authHighQualityActivity.builder;
                    sb3.append("视频压缩异常：");
                    sb3.append(e.getMessage());
                    sb3.append("，流程结束");
                    sb3.append('\n');
                    // The report is copied to a string before the builder is replaced, so the
                    // error report keeps the full text.
                    String sb4 = sb3.toString();
                    NullChecks.checkExpressionNotNull(sb4, "sb.toString()");
                    // A fresh builder makes the next attempt start with an empty report.
                    authHighQualityActivity.builder = new StringBuilder();
                    // The collected report, not only the exception message, is sent to the
                    // analytics error log.
                    MobclickAgent.reportError(authHighQualityActivity, sb4);
                    AppLogger.logError(e.getMessage());
                    // The failure message is shown on the main thread because this runnable may
                    // run elsewhere.
                    AppUtils2.showOnMainThread(NullChecks.concat("视频压缩失败：", e.getMessage()));
                    // Closes the activity's loading dialog, since no upload will follow.
                    LoadingDialogUtil.dismiss(authHighQualityActivity.dialog);
                    e.printStackTrace();
                    return;
                }
        }
    }

    public c_2(AuthHighQualityActivity authHighQualityActivity, String videoPath) {
        this.a = 20;
        this.b = authHighQualityActivity;
        this.c = videoPath;
    }
}
