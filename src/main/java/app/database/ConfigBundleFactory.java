/*
 * Adapts a set of media, database and app callback interfaces onto one class, and the only thing
 * that tells instances apart is the int type fixed at construction. The seven shared constants use
 * types 0 through 6. Only fromBundle reads type, choosing which Bundleable creator rebuilds an
 * object from the Bundle. The other methods ignore type and hand their arguments straight to a
 * fixed target.
 */
package app.database;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.netease.nim.demo.NimApplication;

import java.util.Map;

// Each instance's type selects the implementation its methods use.
public final class ConfigBundleFactory
  implements androidx.arch.core.util.Function, Bundleable.Creator, ExtractorsFactory, te.d_2
{
  public static final ConfigBundleFactory STATEMENT_FUNCTION = new ConfigBundleFactory(0);
  public static final ConfigBundleFactory FORMAT_CREATOR = new ConfigBundleFactory(1);
  public static final ConfigBundleFactory PLAYER_COMMANDS_CREATOR = new ConfigBundleFactory(2);
  public static final ConfigBundleFactory TRACK_GROUP_INFO_CREATOR = new ConfigBundleFactory(3);
  public static final ConfigBundleFactory AD_PLAYBACK_STATE_CREATOR = new ConfigBundleFactory(4);
  public static final ConfigBundleFactory EXTRACTORS_FACTORY = new ConfigBundleFactory(5);
  public static final ConfigBundleFactory APPLICATION_CALLBACK = new ConfigBundleFactory(6);
  /**
   * Set once in the constructor and read only by fromBundle.
   */
  public final int type;
  
  public ConfigBundleFactory(int type)
  {
    this.type = type;
  }
  
  public void a(Context context, String value)
  {
    NimApplication.a(context, value);
  }
  
  /**
   * The argument must be an f4.e_2; any other object fails with ClassCastException before M() is
   * called.
   */
  public Object apply(Object statement)
  {
    return ((f4.e_2)statement).M();
  }
  
  public Extractor[] createExtractors()
  {
    return com.google.android.exoplayer2.extractor.b_2.b();
  }
  
  public Extractor[] createExtractors(Uri uri, Map headers)
  {
    // Passes this instance itself, with uri and headers unchanged, to b_2.a.
    return com.google.android.exoplayer2.extractor.b_2.a(this, uri, headers);
  }
  
  public Bundleable fromBundle(Bundle bundle)
  {
    // Trace: 1 gives Format, 2 gives Player.Commands and 3 gives TrackGroupInfo. Type 0 and every
    // value outside 1–3 reach AdPlaybackState, for example 4 for AD_PLAYBACK_STATE_CREATOR, and
    // also 5 and 6.
    int type = this.type;
    if (type != 0)
    {
      if (type != 1)
      {
        if (type != 2)
        {
          if (type != 3) {
            return AdPlaybackState.CREATOR.fromBundle(bundle);
          }
          return TracksInfo.TrackGroupInfo.a(bundle);
        }
        return Player.Commands.CREATOR.fromBundle(bundle);
      }
      return Format.CREATOR.fromBundle(bundle);
    }
    return AdPlaybackState.CREATOR.fromBundle(bundle);
  }
}
