/*
 * One final class implementing many single-method callbacks from the player, messaging, upload and
 * SQL libraries. There are fifteen shared instances: INSTANCE_0 to INSTANCE_13, and
 * progressCallback with kind 14. Methods that switch pick their branch from kind and send any
 * unlisted kind to their default branch; the other methods act the same for every kind.
 */
package app.camera;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;

import app.function.Mapper;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import app.sqlite.SqlDatabase;
import app.upload.OssUploader;

import java.util.List;
import java.util.Map;

public final class OptionHandler implements Mapper, Bundleable.Creator, Consumer, ExtractorsFactory, TrackSelector.InvalidationListener, NIMPopupMenu.MenuItemClickListener, com.netease.nimlib.q.e_2.a_2, OSSProgressCallback {
    public static final OptionHandler INSTANCE_0 = new OptionHandler(0);
    public static final OptionHandler INSTANCE_1 = new OptionHandler(1);
    public static final OptionHandler INSTANCE_2 = new OptionHandler(2);
    public static final OptionHandler INSTANCE_3 = new OptionHandler(3);
    public static final OptionHandler INSTANCE_4 = new OptionHandler(4);
    public static final OptionHandler INSTANCE_5 = new OptionHandler(5);
    public static final OptionHandler INSTANCE_6 = new OptionHandler(6);
    public static final OptionHandler INSTANCE_7 = new OptionHandler(7);
    public static final OptionHandler INSTANCE_8 = new OptionHandler(8);
    public static final OptionHandler INSTANCE_9 = new OptionHandler(9);
    public static final OptionHandler INSTANCE_10 = new OptionHandler(10);
    public static final OptionHandler INSTANCE_11 = new OptionHandler(11);
    public static final OptionHandler INSTANCE_12 = new OptionHandler(12);
    public static final OptionHandler INSTANCE_13 = new OptionHandler(13);
    /** The upload progress callback that OssUploader hands to its requests. */
    public static final OptionHandler progressCallback = new OptionHandler(14);
    /**
     * The only field, fixed at construction, so an instance holds no mutable state.
     */
    public final int kind;

    public OptionHandler(int type) {
        this.kind = type;
    }

    /**
     * Logs the current and total sizes of an upload; owner is cast to PutObjectRequest, so any
     * other owner type throws ClassCastException.
     */
    @Override
    public void onProgress(Object owner, long currentSize, long totalSize) {
        PutObjectRequest request = (PutObjectRequest) owner;
        OssUploader uploader = OssUploader.INSTANCE;
        Log.d("PutObject", TextUtil.builder("currentSize: ", currentSize, " totalSize: ").append(totalSize).toString());
    }

    /**
     * Tells the DRM event dispatcher that keys were loaded, whatever the kind.
     */
    @Override
    public void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
    }

    /**
     * kind 0 casts value to List and returns null; every other kind returns readProperty of a
     * SqlDatabase.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                List list = (List) value;
                ImageCapture.Defaults defaults = ImageCapture.DEFAULTS;
                return null;
            }
            default:
                return ((SqlDatabase) value).readProperty();
        }
    }

    /**
     * kind 6 yields MP3 extractors; every other kind yields PS extractors.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 6:
                return Mp3Extractor.FACTORY.createExtractors();
            default:
                return PsExtractor.FACTORY.createExtractors();
        }
    }

    /**
     * Delegates to a static helper, passing this factory, the uri and the headers.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, headers);
    }

    /**
     * Kinds 2, 3 and 4 restore a playback exception, media metadata or a timeline; every other
     * kind restores a track selection override.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 2:
                return ExoPlaybackException.CREATOR.fromBundle(bundle);
            case 3:
                return MediaMetadata.CREATOR.fromBundle(bundle);
            case 4:
                return Timeline.CREATOR.fromBundle(bundle);
            default:
                return TrackSelectionOverrides.TrackSelectionOverride.a(bundle);
        }
    }

    /**
     * Forwards the clicked popup item to SessionHelper.
     */
    @Override
    public void onItemClick(PopupMenuItem item) {
        SessionHelper.c(item);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // DownloadHelper passes an invalidation listener that does nothing.
    }

    /**
     * kind 11 builds a message delete option from the packet value; any other kind passes the
     * session value to a static converter.
     */
    @Override
    public Object transform(Object value) {
        switch (this.kind) {
            case 11:
                return SessionMsgDeleteOption.fromProperty((com.netease.nimlib.push.packet.b.c_2) value);
            default:
                return com.netease.nimlib.j.b_2.d((com.netease.nimlib.session.r_2) value);
        }
    }

}
