/*
 * One adapter class implements many unrelated callback interfaces from the camera, playback,
 * picture-selection, chat and video code. The constructor used fixes an integer kind and stores a
 * single target object. Each callback method casts the target to the type it expects and forwards
 * its arguments, mostly to a static helper on that type. The methods shared by several kinds (a,
 * onViewTap, transform) switch on kind first. Calling a callback on an instance built for a
 * different target type fails with ClassCastException at the cast.
 */
package app.camera

import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.common.util.concurrent.ListenableFuture
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.photoview.OnViewTapListener
import com.netease.nim.demo.chatroom.fragment.OnlinePeopleFragment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.netease.nrtc.video.gl.SurfaceTextureHelper
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.EditUserInfoActivity
import com.zentanex.social.utils.DatePickerHelper
import app.camera.h1_2
import app.camera.j_2
import app.camera.s_2
import t.f_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The kind is chosen by the argument's static type; for example, a String selects kind 15 and a
 * ListenableFuture selects kind 3. It never changes after construction.
 */
class MultiCallback private constructor(val kind: Int, val target: Any)
    : n2.c_2.c_3, o.a_2, DrmSessionManagerProvider, VideoFrameReleaseHelper.DisplayHelper.Listener, OnViewTapListener, OnQueryDataResultListener<LocalMedia>,
    com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener
    , com.netease.nimlib.q.e_2.a_2, com.netease.nimlib.net.a.d.b_2.a_2, com.netease.nimlib.push.b.a_2.a_3, com.netease.nrtc.utility.d_2,
    SurfaceTextureHelper.OnTextureFrameAvailableListener, DatePickerHelper.OnDateSelectedListener {
    constructor(t: q.n_2) : this(2, t)
    constructor(t: DrmSessionManager) : this(5, t)
    constructor(t: VideoFrameReleaseHelper) : this(6, t)
    constructor(t: ListenableFuture<*>) : this(3, t)
    constructor(t: PictureExternalPreviewActivity.SimpleFragmentAdapter) : this(7, t)
    constructor(t: PictureSelectorActivity) : this(8, t)
    constructor(t: PictureSelectorPreviewWeChatStyleActivity) : this(9, t)
    constructor(t: PictureSimpleFragmentAdapter) : this(10, t)
    constructor(t: OnlinePeopleFragment) : this(11, t)
    constructor(t: com.netease.nimlib.c.b.h.c_2) : this(12, t)
    constructor(t: com.netease.nimlib.c.f.a_2) : this(13, t)
    constructor(t: com.netease.nimlib.chatroom.d_2) : this(14, t)
    constructor(t: String) : this(15, t)
    constructor(t: com.netease.nrtc.monitor.j_2) : this(16, t)
    constructor(t: com.netease.nrtc.video.b.a.a.d_2) : this(17, t)
    constructor(t: EditUserInfoActivity) : this(18, t)

    // Depending on kind, this either stores b on the target under that target's lock or passes b
    // on with the stored future. It then returns a label string naming the operation.
    override fun a(b: n2.c_2.a_2): Any {
        when (kind) {
            0 -> {
                val t = target as s_2
                synchronized(s_2.f) {
                    s_2.h.addListener(j_2(t, b, 0), b7.c_2.u())
                    return "CameraX shutdown"
                }
            }
            1 -> {
                val t = target as h1_2
                synchronized(t.a) {
                    t.b = b
                    return "ProcessingImageReader-close"
                }
            }
            2 -> {
                val t = target as q.n_2
                // Only the assignment of c is guarded by t.a; the returned label, which embeds t's
                // toString, is built after the lock is released.
                synchronized(t.a) {
                    t.c = b
                }
                return "DeferrableSurface-termination($t)"
            }
            else -> {
                val t = target as ListenableFuture<*>
                // The returned label wraps the future's toString in brackets, for example
                // nonCancellationPropagating[<future's toString>].
                f_2.e(false, t, f_2.a, b, b7.c_2.u())
                return "nonCancellationPropagating[$t]"
            }
        }

    }

    // This calls i() on the target and returns null. The input is still cast to f4.a_2, so an
    // argument of another type throws before i() runs.
    override fun apply(t: Any?): Any? {
        val t0 = target as c4.m_2
        val data = t as f4.a_2
        t0.i()
        return null
    }

    // The picked time becomes the number shown in user_birthday. The time is formatted as
    // yyyy-MM-dd in the default time zone, and its year part is subtracted from the current
    // calendar year. Only the year counts, so a year part 30 below the current year shows 30
    // whatever the month and day.
    override fun onDateSelected(time: Long) {
        val activity: AppCompatActivity = target as EditUserInfoActivity
        Calendar.getInstance().timeInMillis = time
        // The cast assumes the platform returns a SimpleDateFormat; applyPattern then replaces the
        // locale's date pattern with yyyy-MM-dd.
        val format = SimpleDateFormat.getDateInstance() as SimpleDateFormat
        format.applyPattern("yyyy-MM-dd")
        val date = format.format(Date(time))
        val view = activity.findViewById<TextView>(R.id.user_birthday)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val birthYear = date.split("-").firstOrNull()
        // split always yields at least one element, so the fallback to 0 only satisfies the
        // nullable type; a non-numeric year part would make toInt throw NumberFormatException.
        view.text = (year - (birthYear?.toInt() ?: 0)).toString()
    }

    override fun accept(value: Long) {
        com.netease.nrtc.monitor.j_2.e(target as com.netease.nrtc.monitor.j_2, value)
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        val t = target as DrmSessionManager
        // The same stored manager is passed with every media item, and whatever
        // ProgressiveMediaSource.Factory.c returns for that pair is used.
        return ProgressiveMediaSource.Factory.c(t, mediaItem)
    }

    override fun onComplete(result: MutableList<LocalMedia>?, i: Int, isOriginal: Boolean) {
        PictureSelectorActivity.o(target as PictureSelectorActivity, result, i, isOriginal)
    }

    override fun onDefaultDisplayChanged(display: Display) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    override fun onItemClick(mediaPosition: Int, media: LocalMedia?, position: View) {
        PictureSelectorPreviewWeChatStyleActivity.r(target as PictureSelectorPreviewWeChatStyleActivity, mediaPosition, media, position)
    }

    override fun onLoadMoreRequested() {
        val t = target as OnlinePeopleFragment
        OnlinePeopleFragment.j(t)
    }

    override fun onNetworkEvent(message: com.netease.nimlib.push.b.b_2.a_2) {
        val t = target as com.netease.nimlib.chatroom.d_2
        com.netease.nimlib.chatroom.d_2.c(t, message)
    }

    // A null response or error is passed through unchanged, together with code.
    override fun onResponse(response: String?, code: Int, error: Throwable?) {
        val t = target as com.netease.nimlib.c.f.a_2
        com.netease.nimlib.c.f.a_2.c(t, response, code, error)

    }

    // The texture id, the possibly null transform matrix and the nanosecond timestamp go to the
    // helper exactly as received.
    override fun onTextureFrameAvailable(oesTextureId: Int, transformMatrix: FloatArray?, timestampNs: Long) {
        val t = target as com.netease.nrtc.video.b.a.a.d_2
        com.netease.nrtc.video.b.a.a.d_2.H(t, oesTextureId, transformMatrix, timestampNs)
    }

    override fun onViewTap(view: View, x: Float, y: Float) {
        // Kind 7 selects the external-preview adapter; any other kind falls to the
        // PictureSimpleFragmentAdapter cast, which matches only instances built with kind 10.
        when(kind) {
            7 -> {
                val t = target as PictureExternalPreviewActivity.SimpleFragmentAdapter
                PictureExternalPreviewActivity.SimpleFragmentAdapter.a(t, view, x, y)
            }
            else -> {
                val t = target as PictureSimpleFragmentAdapter
                PictureSimpleFragmentAdapter.c(t, view, x, y)
            }
        }

    }

    override fun transform(t: Any?): Any? {
        // Kind 12 treats the input as a MsgDeleteSelfOption. Any other kind treats the target as a
        // String (kind 15) and the input as an IMMessage. The helper's result is returned as is.
        return when (kind) {
            12 -> {
                val t0 = target as com.netease.nimlib.c.b.h.c_2
                com.netease.nimlib.c.b.h.c_2.d(t0, t as MsgDeleteSelfOption)
            }
            else -> {
                val t0 = target as String
                com.netease.nimlib.session.l_2.b(t0, t as IMMessage)
            }
        }
    }
}
