package com.google.android.exoplayer2;

import android.os.Bundle;
import com.google.android.exoplayer2.Tracks;

/** Stand-in for ExoPlayer 2.17's TracksInfo (the served 2.19.1 renamed it Tracks): holds the 2.19 Tracks; TrackGroupInfo.a reads a track group from a bundle. */
public class TracksInfo implements com.google.android.exoplayer2.Bundleable {
    public final Tracks tracks;

    public TracksInfo(Tracks tracks) {
        this.tracks = tracks;
    }

    @Override
    public Bundle toBundle() {
        return tracks.toBundle();
    }

    public static final class TrackGroupInfo {
        public static Bundleable a(Bundle bundle) {
            return Tracks.Group.CREATOR.fromBundle(bundle);
        }
    }
}
