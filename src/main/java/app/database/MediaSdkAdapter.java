/*
 * Adapts exoplayer creators and extractor factories, a chunk-extractor factory, a NOS log callback
 * and a splash-view callback onto one class whose instances differ only by an int type. The ten
 * shared constants use types 0 through 9. Only createExtractors and fromBundle read type. The
 * other methods either forward their arguments to a fixed target or return a constant.
 * DelegatingOpenHelper.getWritableDatabase reads the DATABASE_FUNCTION constant.
 */
package app.database;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.netease.yunxin.nos.sdk.NosComponent;
import com.zentanex.social.bean.Startbean;
import com.zentanex.social.common.components.BaseSplashActivity;
import com.zentanex.social.view.Startview;

import java.util.List;
import java.util.Map;

// Each instance's type selects the implementation its methods use.
public final class MediaSdkAdapter
  implements androidx.arch.core.util.Function, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, NosComponent.LogCallback, Startview
{
  public static final MediaSdkAdapter DATABASE_FUNCTION = new MediaSdkAdapter(0);
  public static final MediaSdkAdapter CLIPPING_CONFIGURATION_CREATOR = new MediaSdkAdapter(1);
  public static final MediaSdkAdapter STAR_RATING_CREATOR = new MediaSdkAdapter(2);
  public static final MediaSdkAdapter AUDIO_ATTRIBUTES_CREATOR = new MediaSdkAdapter(3);
  public static final MediaSdkAdapter FLV_EXTRACTORS_FACTORY = new MediaSdkAdapter(4);
  public static final MediaSdkAdapter SELECTION_OVERRIDE_CREATOR = new MediaSdkAdapter(5);
  public static final MediaSdkAdapter AC4_EXTRACTORS_FACTORY = new MediaSdkAdapter(6);
  public static final MediaSdkAdapter CHUNK_EXTRACTOR_FACTORY = new MediaSdkAdapter(7);
  public static final MediaSdkAdapter LOG_CALLBACK = new MediaSdkAdapter(8);
  public static final MediaSdkAdapter START_VIEW = new MediaSdkAdapter(9);
  /**
   * Read only by the no-argument createExtractors and by fromBundle.
   */
  public final int type;
  
  public MediaSdkAdapter(int type)
  {
    this.type = type;
  }
  
  /**
   * Returns null for every instance and every argument.
   */
  public Object apply(Object database)
  {
    return null;
  }
  
  public Extractor[] createExtractors()
  {
    // Type 4 gives FLV extractors; all other types, including 6 for AC4_EXTRACTORS_FACTORY, give
    // AC4 extractors.
    int type = this.type;
    if (type == 4) {
      return FlvExtractor.FACTORY.createExtractors();
    }
    return Ac4Extractor.FACTORY.createExtractors();
  }
  
  public Extractor[] createExtractors(Uri uri, Map headers)
  {
    // Passes this instance itself to b_2.a, along with uri and headers.
    return com.google.android.exoplayer2.extractor.b_2.a(this, uri, headers);
  }
  
  /**
   * Forwards all six arguments unchanged to MediaParserChunkExtractor.FACTORY, whatever the type.
   */
  public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean flag, List formats, TrackOutput trackOutput, com.google.android.exoplayer2.analytics.PlayerId playerId)
  {
    return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, flag, formats, trackOutput, playerId);
  }
  
  public Bundleable fromBundle(Bundle bundle)
  {
    // Trace: 1 gives ClippingConfiguration, 2 gives StarRating and 3 gives AudioAttributes. Type 0
    // and every value outside 1–3 reach SelectionOverride, for example 5 for
    // SELECTION_OVERRIDE_CREATOR, and also 4 and 6 through 9.
    int type = this.type;
    if (type != 0)
    {
      if (type != 1)
      {
        if (type != 2)
        {
          if (type != 3) {
            return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
          }
          return AudioAttributes.CREATOR.fromBundle(bundle);
        }
        return StarRating.CREATOR.fromBundle(bundle);
      }
      return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
    }
    return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
  }
  
  public void loadData(Startbean startbean)
  {
    boolean firstLaunch = BaseSplashActivity.firstLaunch;
  }
  
  public void log(int level, String tag, String message)
  {
    // Forwards level, tag and message unchanged to com.netease.nrtc.c_2.c.
    com.netease.nrtc.c_2.c(level, tag, message);
  }
}
