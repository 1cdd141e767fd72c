/*
 * Adapts exoplayer creators, extractor factories, a DRM consumer and a NIM packet transformer onto
 * one class whose instances differ only by an int type. The eleven shared constants use types 0
 * through 10. createExtractors and fromBundle branch on type. accept, apply,
 * createProgressiveMediaExtractor and transform ignore type and act on their argument directly.
 * The uri-taking createExtractors passes this instance back to b_2.a.
 */
package app.database;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.util.Consumer;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.Map;

// Each instance's type selects the implementation its methods use.
public final class MediaBundleFactory
  implements androidx.arch.core.util.Function, Bundleable.Creator, Consumer, ExtractorsFactory, ProgressiveMediaExtractor.Factory, com.netease.nimlib.q.e_2.a_2
{
  public static final MediaBundleFactory DATABASE_FUNCTION = new MediaBundleFactory(0);
  public static final MediaBundleFactory DEVICE_INFO_CREATOR = new MediaBundleFactory(1);
  public static final MediaBundleFactory LIVE_CONFIGURATION_CREATOR = new MediaBundleFactory(2);
  public static final MediaBundleFactory THUMB_RATING_CREATOR = new MediaBundleFactory(3);
  public static final MediaBundleFactory TRACK_SELECTION_OVERRIDES_CREATOR = new MediaBundleFactory(4);
  public static final MediaBundleFactory MATROSKA_EXTRACTORS_FACTORY = new MediaBundleFactory(5);
  public static final MediaBundleFactory DRM_KEYS_REMOVED_CONSUMER = new MediaBundleFactory(6);
  public static final MediaBundleFactory ADTS_EXTRACTORS_FACTORY = new MediaBundleFactory(7);
  public static final MediaBundleFactory CUE_CREATOR = new MediaBundleFactory(8);
  public static final MediaBundleFactory MEDIA_PARSER_EXTRACTOR_FACTORY = new MediaBundleFactory(9);
  public static final MediaBundleFactory DELETE_SELF_OPTION_TRANSFORMER = new MediaBundleFactory(10);
  /**
   * Read only by the no-argument createExtractors and by fromBundle.
   */
  public final int type;
  
  public MediaBundleFactory(int type)
  {
    this.type = type;
  }
  
  /**
   * The argument must be a DrmSessionEventListener.EventDispatcher; it is told the DRM keys were
   * removed.
   */
  public void accept(Object dispatcher)
  {
    ((DrmSessionEventListener.EventDispatcher)dispatcher).drmKeysRemoved();
  }
  
  /**
   * Casts the argument to f4.a_2 and returns its l0(); a different type throws ClassCastException.
   */
  public Object apply(Object database)
  {
    return ((f4.a_2)database).l0();
  }
  
  public Extractor[] createExtractors()
  {
    // Only type 5 gives Matroska extractors. Every other type, including 7 for
    // ADTS_EXTRACTORS_FACTORY and also 0, gives ADTS extractors.
    int type = this.type;
    if (type != 5) {
      return AdtsExtractor.FACTORY.createExtractors();
    }
    return MatroskaExtractor.FACTORY.createExtractors();
  }
  
  public Extractor[] createExtractors(Uri uri, Map headers)
  {
    return com.google.android.exoplayer2.extractor.b_2.a(this, uri, headers);
  }
  
  /**
   * Builds a new adapter on each call for the given player id, whatever the type.
   */
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId)
  {
    return new MediaParserExtractorAdapter(playerId);
  }
  
  public Bundleable fromBundle(Bundle bundle)
  {
    // Trace: 1 gives DeviceInfo, 2 gives LiveConfiguration, 3 gives ThumbRating and 8 gives Cue.
    // Every other type goes to TrackSelectionOverrides.a, including 4 for
    // TRACK_SELECTION_OVERRIDES_CREATOR and also 0.
    switch (this.type)
    {
    default: 
      return TrackSelectionOverrides.a(bundle);
    case 8: 
      return Cue.CREATOR.fromBundle(bundle);
    case 3: 
      return ThumbRating.CREATOR.fromBundle(bundle);
    case 2: 
      return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
    case 1: 
      return DeviceInfo.CREATOR.fromBundle(bundle);
    }
  }
  
  /**
   * Wraps the packet in a new MsgDeleteSelfOption; the argument must be a c_2 packet or the cast
   * throws.
   */
  public Object transform(Object packet)
  {
    return new MsgDeleteSelfOption((com.netease.nimlib.push.packet.b.c_2)packet);
  }
}
