package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer 2.17's TrackSelectionOverrides (the served 2.19.1 keeps only TrackSelectionOverride): a list of overrides; a and TrackSelectionOverride.a read them from a bundle. */
public class TrackSelectionOverrides implements com.google.android.exoplayer2.Bundleable {
    public final List<com.google.android.exoplayer2.trackselection.TrackSelectionOverride> overrides = new ArrayList<>();

    public static TrackSelectionOverrides a(Bundle bundle) {
        TrackSelectionOverrides result = new TrackSelectionOverrides();
        ArrayList<Bundle> items = bundle.getParcelableArrayList("0");
        if (items != null) {
            for (Bundle item : items) result.overrides.add(com.google.android.exoplayer2.trackselection.TrackSelectionOverride.CREATOR.fromBundle(item));
        }
        return result;
    }

    @Override
    public Bundle toBundle() {
        ArrayList<Bundle> items = new ArrayList<>();
        for (com.google.android.exoplayer2.trackselection.TrackSelectionOverride override : overrides) items.add(override.toBundle());
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("0", items);
        return bundle;
    }

    public static final class TrackSelectionOverride {
        public static Bundleable a(Bundle bundle) {
            return com.google.android.exoplayer2.trackselection.TrackSelectionOverride.CREATOR.fromBundle(bundle);
        }
    }
}
