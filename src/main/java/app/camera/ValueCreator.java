/*
 * One final class implementing several single-method callbacks from the player, messaging, upload
 * and SQL libraries, where kind picks the branch in methods that switch. There are eleven shared
 * instances: VALUE_0 to VALUE_9, and progressCallback with kind 10. ActionDispatcher uses VALUE_0
 * as the function that turns a pre-capture result into null.
 */
package app.camera;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Consumer;

import app.function.Mapper;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import app.sqlite.SqlDatabase;
import app.upload.OssUploader;

import java.util.Map;

public final class ValueCreator implements Mapper, Bundleable.Creator, Consumer, Id3Decoder.FramePredicate, ExtractorsFactory, com.netease.nimlib.k.b.a_2.a_3, OSSProgressCallback {

    public static final ValueCreator VALUE_0 = new ValueCreator(0);
    public static final ValueCreator VALUE_1 = new ValueCreator(1);
    public static final ValueCreator VALUE_2 = new ValueCreator(2);
    public static final ValueCreator VALUE_3 = new ValueCreator(3);
    public static final ValueCreator VALUE_4 = new ValueCreator(4);
    public static final ValueCreator VALUE_5 = new ValueCreator(5);
    public static final ValueCreator VALUE_6 = new ValueCreator(6);
    public static final ValueCreator VALUE_7 = new ValueCreator(7);
    public static final ValueCreator VALUE_8 = new ValueCreator(8);
    public static final ValueCreator VALUE_9 = new ValueCreator(9);

    /** The upload progress callback that OssUploader hands to its requests. */
    public static final ValueCreator progressCallback = new ValueCreator(10);
    /**
     * The only field, fixed at construction, so an instance holds no mutable state.
     */
    public final int kind;

    public ValueCreator(int kind) {
        this.kind = kind;
    }


    /**
     * Logs upload progress in the same way as OptionHandler.onProgress; an owner that is not a
     * PutObjectRequest throws ClassCastException.
     */
    @Override
    public void onProgress(Object owner, long currentSize, long totalSize) {
        PutObjectRequest request = (PutObjectRequest) owner;
        OssUploader uploader = OssUploader.INSTANCE;
        Log.d("PutObject", TextUtil.builder("currentSize: ", currentSize, " totalSize: ").append(totalSize).toString());
    }

    /**
     * Tells the DRM event dispatcher that keys were restored, whatever the kind.
     */
    @Override
    public void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
    }

    /**
     * kind 0 casts value to Boolean and returns null, which is how a pre-capture outcome is
     * dropped; other kinds return the path of a SqlDatabase.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                Boolean flag = (Boolean) value;
                ImageCapture.Defaults defaults = ImageCapture.DEFAULTS;
                return null;
            }
            default:
                return ((SqlDatabase) value).getPath();
        }
    }

    /**
     * Yields TS extractors for every kind.
     */
    @Override
    public Extractor[] createExtractors() {
        return TsExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri headers, Map var2) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, headers, var2);
    }

    /**
     * Kinds 2 and 3 restore a percentage rating or a timeline period; every other kind restores
     * track selection parameters.
     */
    @Override
    public Bundleable fromBundle(Bundle var1) {
        switch (kind) {
            case 2:
                return PercentageRating.CREATOR.fromBundle(var1);
            case 3:
                return Timeline.Period.CREATOR.fromBundle(var1);
            default:
                return TrackSelectionParameters.fromBundle(var1);
        }
    }

    /**
     * Traced: evaluate(4, 'C', 'O', 'M', 'M') is true and evaluate(4, 'C', 'O', 'M', 'X') is
     * false, while evaluate(2, 'C', 'O', 'M', 0) is true because frameId == 2 skips the
     * fourth-character test. 'M', 'L', 'L' followed by 'T' matches in the same way.
     */
    @Override
    public boolean evaluate(int frameId, int frameFlagLow, int frameFlagHigh, int defaultValue, int frameFlag) {
        // Mp3Extractor keeps only comment and MLLT frames: COMM / MLLT, or COM / MLL in ID3 version 2.
        return (frameFlagLow == 'C' && frameFlagHigh == 'O' && defaultValue == 'M' && (frameFlag == 'M' || frameId == 2))
                || (frameFlagLow == 'M' && frameFlagHigh == 'L' && defaultValue == 'L' && (frameFlag == 'T' || frameId == 2));
    }

    /**
     * Delegates the write check to a static method.
     */
    @Override
    public boolean checkValidBeforeWrite() {
        return com.netease.nimlib.k.b_2.f();
    }


}
