/*
 * A single Runnable that carries one target object and an integer kind fixed by the constructor
 * that built it. run() switches on that kind, casts the target back to the matching type and
 * performs one fixed action on it. The actions include clearing pending state under a lock,
 * reporting playback progress, scrolling a list to the top, showing a toast, quitting a Looper and
 * hiding player controls. Each action runs on whichever thread executes the task, so the caller
 * decides the thread by where it posts it.
 */
package app.camera

import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util2.AppContext
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.netease.nim.avchatkit.activity.JzvdStdTikTok
import com.netease.nim.demo.main.activity.CustomNotificationActivity
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nrtc.internal.NEMediaEngine
import com.netease.nrtc.sdk.video.VideoFrame
import com.netease.nrtc.video.gl.SurfaceTextureHelper
import com.netease.nrtc.video.render.TextureViewRenderer
import com.netease.yunxin.report.sdk.ReportManager
import com.netease.yunxin.report.sdk.report.CycleEventReporter
import app.camera.b0_2
import app.camera.l1_2
import app.camera.m1_2
import app.camera.o0_2
import p.`o0_2$b`
import app.camera.q1_2
import app.camera.x0_2
import java.util.Collections

/**
 * Every public constructor pairs a kind with an argument of the type that branch casts to.
 * Overload resolution uses the argument's static type, so passing a String selects the
 * CharSequence constructor and kind 10.
 */
class DispatchTask2 private constructor(val kind: Int, val target0: Any) : Runnable {
    constructor(t: Looper) : this(20, t)
    constructor(t: androidx.camera.view.d_2) : this(5, t)
    constructor(t: q1_2) : this(3, t)
    constructor(t: RecyclerView) : this(9, t)
    constructor(t: Jzvd.b_2) : this(7, t)
    constructor(t: JzvdStd) : this(8, t)
    constructor(t: JzvdStdTikTok) : this(11, t)
    constructor(t: CustomNotificationActivity) : this(12, t)
    constructor(t: RecentContactsFragment) : this(13, t)
    constructor(t: NEMediaEngine) : this(14, t)
    constructor(t: com.netease.nrtc.monitor.j_2) : this(15, t)
    constructor(t: com.netease.nrtc.video.b.a.a.d_2) : this(16, t)
    constructor(t: VideoFrame.I420Buffer) : this(17, t)
    constructor(t: SurfaceTextureHelper) : this(18, t)
    constructor(t: TextureViewRenderer) : this(19, t)
    constructor(t: ReportManager) : this(21, t)
    constructor(t: CycleEventReporter) : this(22, t)
    constructor(t: com.zentanex.social.ui.JzvdStdTikTok) : this(23, t)
    constructor(t: b0_2) : this(0, t)
    constructor(t: o0_2.i_2) : this(1, t)
    constructor(t: CharSequence) : this(10, t)

    override fun run() {
        when (kind) {
            0 -> {
                val t = target0 as b0_2
                // Clearing f and taking e both happen while holding the lock on t.d. Because e is
                // nulled before d(it) is called, the value currently held in e is handed to d only
                // once, even if this task runs again.
                synchronized(t.d) {
                    t.f = null
                    t.e?.let {
                        t.e = null
                        t.d(it)
                    }
                }
            }
            1 -> {
                val t = target0 as o0_2.i_2
                (t as `o0_2$b`).`val$d`.onError(x0_2(0, "Request is canceled", null))
            }
            2 -> (target0 as l1_2).d.cancel(true)
            3 -> {
                val t = target0 as q1_2
                t.o()
            }
            4 -> {
                val t = target0 as List<m1_2>
                // Each stage's consumer receives the same read-only view of the whole list, so
                // every callback sees all stages but none can modify them; a stage whose lookup
                // returns null is skipped.
                for (captureStage in t) {
                    captureStage.e.c<h3.a_2<Any>>(androidx.camera.core.impl.p_2.k, null)?.accept(Collections.unmodifiableList(t))
                }
            }
            5 -> {
                val t = target0 as androidx.camera.view.d_2
                // g is set to null after a() runs, so running this task a second time finds
                // nothing to do.
                t.g?.let {
                    (it as x.c_2).a()
                    t.g = null
                }
            }
            6 -> {
                val t = target0 as c4.l_2
                t.a.a(t.b, t.c)
            }
            7 -> {
                val timer = target0 as Jzvd.b_2
                val position = timer.`this$0`.currentPositionWhenPlaying
                val duration = timer.`this$0`.getDuration()
                // This computes a playback percentage. 100L forces Long arithmetic so the product
                // cannot overflow Int, and a zero duration is replaced by 1 to avoid division by
                // zero. For example, position 30000 and duration 120000 give 25.
                val progress = (100L * position / (if (duration == 0L) 1L else duration)).toInt()
                timer.`this$0`.onProgress(progress, position, duration)
            }
            8 -> {
                val t = target0 as JzvdStd
                JzvdStd.c(t)
            }
            9 -> {
                val t = target0 as RecyclerView
                t.scrollToPosition(0)
                val layoutManager = t.layoutManager
                // The cast fails at runtime unless the RecyclerView currently has a
                // StaggeredGridLayoutManager.
                layoutManager as StaggeredGridLayoutManager
                layoutManager.n()
            }
            10 -> {
                val t = target0 as CharSequence
                // The application context is used, so the toast holds no activity; Toast.makeText
                // needs a thread with a Looper, so this task must run on such a thread, such as
                // the main thread.
                Toast.makeText(AppContext.application, t, Toast.LENGTH_SHORT).show()
            }
            11 -> {
                val t = target0 as JzvdStdTikTok
                JzvdStdTikTok.e(t)
            }
            12 -> {
                val t = target0 as CustomNotificationActivity
                CustomNotificationActivity.o(t)
            }
            13 -> {
                val fragment = target0 as RecentContactsFragment
                RecentContactsFragment.r(fragment)
            }
            14 -> {
                val t = target0 as NEMediaEngine
                NEMediaEngine.b(t)
            }
            15 -> {
                val t = target0 as com.netease.nrtc.monitor.j_2
                com.netease.nrtc.monitor.j_2.d(t)
            }
            16 -> {
                val t = target0 as com.netease.nrtc.video.b.a.a.d_2
                com.netease.nrtc.video.b.a.a.d_2.I(t)
            }
            17 -> {
                val t = target0 as VideoFrame.I420Buffer
                t.release()
            }
            18 -> {
                val t = target0 as SurfaceTextureHelper
                SurfaceTextureHelper.f(t)
            }
            19 -> {
                val t = target0 as TextureViewRenderer
                // View.requestLayout is meant to be called on the view's UI thread, so this kind
                // should be posted there.
                t.requestLayout()
            }
            20 -> {
                val t = target0 as Looper
                // Looper.quit() ends the loop without delivering messages still queued, so
                // anything posted to that Looper afterwards is dropped.
                t.quit()
            }
            21 -> {
                val t = target0 as ReportManager
                ReportManager.d(t)
            }
            22 -> {
                val t = target0 as CycleEventReporter
                CycleEventReporter.c(t)
            }
            else -> {
                // Kind 23 is the only kind set by a constructor that has no branch of its own, so
                // it ends up here.
                val t = target0 as com.zentanex.social.ui.JzvdStdTikTok
                t.bottomContainer.visibility = View.INVISIBLE
                t.topContainer.visibility = View.INVISIBLE
                t.startButton.visibility = View.INVISIBLE
                t.clarityPopWindow?.dismiss()
                // At screen 2 the bottom progress bar keeps its current visibility while the other
                // controls are hidden; for any other screen value it becomes GONE.
                if (t.screen != 2) {
                    t.bottomProgressBar.visibility = View.GONE
                }
            }
        }
    }
}
