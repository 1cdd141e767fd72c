/*
 * Packs a target object and a boolean into one Runnable, so that ten different kinds of receiver
 * can be posted using a single class. Each constructor stores a type code from 0 to 9 beside its
 * target, and run switches on that code to cast the target back and hand it the flag. Most codes
 * forward the flag to a static method on the target's class. Code 0 releases a MediaCodec, and
 * code 2 drives a reference-counted loading overlay on a BaseActivity.
 */
package app.camera;

import android.media.MediaCodec;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;

import java.util.Arrays;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run, so it must match the class of target, since run casts without
   * checking.
   */
  public final int type;
  public final Object target;
  public final boolean flag;

  public DispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean flag) {
    this.type = 1;
    this.target = eventDispatcher;
    this.flag = flag;
  }

  public DispatchRunnable(BaseActivity baseActivity, boolean flag) {
    this.type = 2;
    this.target = baseActivity;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.nimlib.k.b.a_2 target, boolean flag) {
    this.type = 3;
    this.target = target;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.nimlib.net.a.b.a.c_2 target, boolean flag) {
    this.type = 4;
    this.target = target;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.nrtc.monitor.e_2 target, boolean flag) {
    this.type = 5;
    this.target = target;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.nrtc.video.b.a.a.b_2 target, boolean flag) {
    this.type = 6;
    this.target = target;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.nrtc.video.b.a.a.d_2 target, boolean flag) {
    this.type = 7;
    this.target = target;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.nrtc.video.channel.e_2 target, boolean flag) {
    this.type = 8;
    this.target = target;
    this.flag = flag;
  }

  public DispatchRunnable(com.netease.yunxin.nos.a.b_2 target, boolean flag) {
    this.type = 9;
    this.target = target;
    this.flag = flag;
  }

  /**
   * Type 0: the flag decides whether run releases the codec.
   */
  public DispatchRunnable(boolean flag, MediaCodec mediaCodec) {
    this.type = 0;
    this.flag = flag;
    this.target = mediaCodec;
  }

  @Override
  public final void run() {
    boolean enabled;
    MediaCodec mediaCodec;
    switch(this.type) {
      case 0:
        enabled = this.flag;
        mediaCodec = (MediaCodec)this.target;
        // Nothing happens when the flag is false or the codec is null; release runs only for a
        // true flag and a non-null codec.
        if (enabled && mediaCodec != null) {
          mediaCodec.release();
          break;
        } else {
          return;
        }
      case 1:
        ((AudioRendererEventListener.EventDispatcher)this.target).skipSilenceEnabledChanged(this.flag);
        break;
      case 2:
        BaseActivity activity = (BaseActivity)this.target;
        enabled = this.flag;
        String tag = activity.tag;
        // Logs the count before it changes plus the direction, e.g. "0 + 1" for the first request.
        String message = String.format("%d %s",
            Arrays.copyOf(new Object[]{Integer.valueOf(activity.loadingCount), enabled ? "+ 1" : "- 1"}, 2));
        Log.d(tag, message);
        // The loading view stays visible while at least one request is pending
        if (enabled) {
          activity.loadingCount++;
        } else if (--activity.loadingCount > 0) {
          // Reached only when a decrement leaves requests pending; a decrement to zero or below
          // falls through to hide the view.
          return;
        }
        // The view changes only when the wanted state differs from loadingShown. Trace from a
        // count of 0: true gives 1 and shows the view; a second true gives 2 and changes nothing;
        // false gives 1 and returns early; a second false gives 0 and hides the view.
        if (enabled != activity.loadingShown) {
          FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
          if (activity.loadingShown) {
            View loadingView = activity.loadingView;
            if (loadingView != null) {
              // 8 is View.GONE, so the hidden overlay takes no layout space.
              loadingView.setVisibility(8);
            }
          } else {
            View loadingView = activity.loadingView;
            if (loadingView == null) {
              // The overlay is inflated on its first show, added to the content frame and cached
              // in loadingView, so later shows only flip its visibility.
              layout.addView(activity.loadingView = activity.getLayoutInflater()
                  .inflate(R.layout.toast_loading, layout, false));
            } else {
              loadingView.setVisibility(0);
            }
          }
          // Set only after the view has changed, so the comparison above always sees the previous
          // state.
          activity.loadingShown = enabled;
        }
        break;
      case 3:
        com.netease.nimlib.k.b.a_2.a((com.netease.nimlib.k.b.a_2)this.target, this.flag);
        break;
      case 4:
        com.netease.nimlib.net.a.b.a.c_2.a((com.netease.nimlib.net.a.b.a.c_2)this.target, this.flag);
        break;
      case 5:
        com.netease.nrtc.monitor.e_2.a((com.netease.nrtc.monitor.e_2)this.target, this.flag);
        break;
      case 6:
        com.netease.nrtc.video.b.a.a.b_2.e((com.netease.nrtc.video.b.a.a.b_2)this.target, this.flag);
        break;
      case 7:
        com.netease.nrtc.video.b.a.a.d_2.c((com.netease.nrtc.video.b.a.a.d_2)this.target, this.flag);
        break;
      case 8:
        com.netease.nrtc.video.channel.e_2.a((com.netease.nrtc.video.channel.e_2)this.target, this.flag);
        break;
      // Type 9 lands here, because every other code has its own case.
      default:
        com.netease.yunxin.nos.a.b_2.a((com.netease.yunxin.nos.a.b_2)this.target, this.flag);
        break;
    }
  }
}
