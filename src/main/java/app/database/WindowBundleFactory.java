/*
 * Adapts exoplayer listener events, creators, extractor factories and a DRM session reference,
 * plus a NIM message filter and transformer, onto one class whose instances differ only by an int
 * type. The ten shared constants use types 0 through 9. Only createExtractors and fromBundle
 * branch on type. The remaining methods cast their argument and delegate to one fixed call each.
 */
package app.database;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.Map;

// Each instance's type selects the implementation its methods use.
public final class WindowBundleFactory
  implements o.a_2, ListenerSet.Event, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory, IMMessageFilter, com.netease.nimlib.q.e_2.a_2
{
  public static final WindowBundleFactory DATABASE_FUNCTION = new WindowBundleFactory(0);
  public static final WindowBundleFactory SEEK_PROCESSED_EVENT = new WindowBundleFactory(1);
  public static final WindowBundleFactory PLAYBACK_EXCEPTION_CREATOR = new WindowBundleFactory(2);
  public static final WindowBundleFactory TIMELINE_WINDOW_CREATOR = new WindowBundleFactory(3);
  public static final WindowBundleFactory TRACK_GROUP_CREATOR = new WindowBundleFactory(4);
  public static final WindowBundleFactory FRAGMENTED_MP4_EXTRACTORS_FACTORY = new WindowBundleFactory(5);
  public static final WindowBundleFactory DRM_SESSION_REFERENCE = new WindowBundleFactory(6);
  public static final WindowBundleFactory WAV_EXTRACTORS_FACTORY = new WindowBundleFactory(7);
  public static final WindowBundleFactory MESSAGE_FILTER = new WindowBundleFactory(8);
  public static final WindowBundleFactory MESSAGE_TRANSFORMER = new WindowBundleFactory(9);
  public final int type;
  
  public WindowBundleFactory(int type)
  {
    this.type = type;
  }
  
  /**
   * Casts the argument to f4.a_2 and returns its o0(); a different type throws ClassCastException.
   */
  public Object apply(Object database)
  {
    return ((f4.a_2)database).o0();
  }
  
  public Extractor[] createExtractors()
  {
    // Only type 5 gives fragmented MP4 extractors; any other type, including 7 for
    // WAV_EXTRACTORS_FACTORY, gives WAV extractors.
    int type = this.type;
    if (type != 5) {
      return WavExtractor.a();
    }
    return FragmentedMp4Extractor.a();
  }
  
  public Extractor[] createExtractors(Uri uri, Map headers)
  {
    // Passes this instance itself, with uri and headers, to b_2.a.
    return com.google.android.exoplayer2.extractor.b_2.a(this, uri, headers);
  }
  
  public Bundleable fromBundle(Bundle bundle)
  {
    // Trace: 2 builds a new PlaybackException from the bundle, and 3 gives Timeline.Window.a. Type
    // 0, type 4 for TRACK_GROUP_CREATOR and all other values, including 1, go to TrackGroup.a.
    int type = this.type;
    if (type != 0)
    {
      if (type != 2)
      {
        if (type != 3) {
          return TrackGroup.a(bundle);
        }
        return Timeline.Window.a(bundle);
      }
      return new PlaybackException(bundle);
    }
    return TrackGroup.a(bundle);
  }
  
  /**
   * The listener must be a Player.EventListener; it is told a seek was processed.
   */
  public void invoke(Object listener)
  {
    ((Player.EventListener)listener).onSeekProcessed();
  }
  
  public void release()
  {
    // Delegates to i_2.a, whatever the type.
    com.google.android.exoplayer2.drm.i_2.a();
  }
  
  public boolean shouldIgnore(IMMessage message)
  {
    // The decision to ignore a message is left to NIMInitManager.b.
    return NIMInitManager.b(message);
  }
  
  public Object transform(Object message)
  {
    // Casts the argument to IMMessage and returns what e_2.d produces for it.
    return com.netease.nimlib.c.b.i.e_2.d((IMMessage)message);
  }
}
