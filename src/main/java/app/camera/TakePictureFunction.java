/*
 * Asynchronous step with two modes chosen by the constructor: type 0 starts CameraX
 * initialization, and type 1 issues a still capture for an ImageCapture. The capture path picks a
 * capture bundle and checks it against the processor and stage limits. It then builds one capture
 * request per stage from the use case's base config, session callbacks, output surface and picture
 * settings. Each request gets its own future, and these are gathered into a list future whose
 * result ListResultFunction maps on the shared executor. Neither mode reads the argument passed to
 * apply.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.impl.b_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.k_2;

import capture.CaptureBundle;
import capture.CaptureCallback;

import com.google.common.util.concurrent.ListenableFuture;

import app.completer.FutureAdapter;
import app.executors.ExecutorProvider;
import futures.AsyncFunction;
import app.futures.FunctionAdapter;
import app.futures.ChainingFuture;
import futures.ImmediateFuture;
import futures.ListFuture;
import quirks.CaptureOptionQuirk;
import quirks.DeviceQuirks;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class TakePictureFunction implements AsyncFunction {
  /**
   * Either 0 or 1, and any value other than 0 takes the capture path; first and second hold the
   * constructor arguments and are cast back according to this mode.
   */
  public final int type;
  public final Object first;
  public final Object second;



  public TakePictureFunction(CameraX cameraX, Context context) {
    this.type = 0;
    this.first = cameraX;
    this.second = context;
  }

  public TakePictureFunction(ImageCapture imageCapture, ImageCapture.PictureSettings pictureSettings) {
    this.type=1;
    this.first = imageCapture;
    this.second = pictureSettings;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    ListenableFuture result;
    switch(this.type) {
      case 0:
        CameraX cameraX = (CameraX)this.first;
        Context context = (Context)this.second;
        // The lock makes the state check and the move from 1 to 2 one step, so a second call on
        // the same instance fails checkState with an IllegalStateException instead of starting a
        // second initializer.
        synchronized(cameraX.lock) {
          Preconditions.checkState(cameraX.initState == 1, "CameraX.initInternal() should only be called once per instance");
          cameraX.initState = 2;
          result = FutureAdapter.getFuture(new CameraInitializer(cameraX, context, 1));
        }
        break;
      default:
        final ImageCapture imageCapture = (ImageCapture)this.first;
        final ImageCapture.PictureSettings pictureSettings = (ImageCapture.PictureSettings)this.second;
        final ImageCapture.Defaults DEFAULTS = ImageCapture.DEFAULTS;
        Objects.requireNonNull(imageCapture);
        d_2.b_2 optional = d_2.b_2.OPTIONAL;
        BaseItemBinding.log("ImageCapture", "issueTakePicture");
        final ArrayList futureList = new ArrayList();
        final ArrayList captureConfigs = new ArrayList();
        CaptureBundle bundle;
        String bundleKey;
        // With a bundle reader, the bundle is validated and then handed to the reader; each failed
        // check returns an already failed future instead of throwing.
        if (imageCapture.bundleReader != null) {
          bundle = imageCapture.getCaptureBundle(DefaultCaptureBundles.create());
          if (bundle == null) {
            obj = new IllegalArgumentException("ImageCapture cannot set empty CaptureBundle.");
            return new ImmediateFuture.Failed<>((Throwable) obj);
          }
          // A bundle with more than one stage needs a CaptureProcessor to combine its images.
          if (imageCapture.captureProcessor == null && bundle.getCaptureStages().size() > 1) {
            obj = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
            return new ImmediateFuture.Failed<>((Throwable) obj);
          }
          // Example: a maxCaptureStages of 2 with a three-stage bundle fails here.
          if (bundle.getCaptureStages().size() > imageCapture.maxCaptureStages) {
            obj = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
            return new ImmediateFuture.Failed<>((Throwable) obj);
          }
          imageCapture.bundleReader.setCaptureBundle(bundle);
          bundleKey = imageCapture.bundleReader.bundleKey;
        } else {
          // Without a reader, only single-stage bundles are accepted, and no bundle key is written
          // into the requests.
          bundle = imageCapture.getCaptureBundle(DefaultCaptureBundles.create());
          if (bundle.getCaptureStages().size() > 1) {
            obj = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
            return new ImmediateFuture.Failed<>((Throwable) obj);
          }
          bundleKey = null;
        }
        // One request and one future are built for each capture stage, in bundle order.
        final Iterator stages = bundle.getCaptureStages().iterator();
        while (stages.hasNext()) {
          c_2 stage = (c_2)stages.next();
          b_2.a_2 builder = new b_2.a_2();
          b_2 captureConfig = imageCapture.captureConfig;
          // Each request starts from the use case's base config template and options, then adds
          // every session capture callback.
          builder.c = captureConfig.c;
          builder.b(captureConfig.b);
          Iterator callbacks = Collections.unmodifiableList(imageCapture.sessionConfig.captureCallbacks).iterator();

          while(callbacks.hasNext()) {
            CaptureCallback callback = (CaptureCallback)callbacks.next();
            builder.a(callback);
          }

          builder.a.add(imageCapture.surface);
          // Devices with this quirk do not get the first option set
          if ((CaptureOptionQuirk)DeviceQuirks.quirks.get(CaptureOptionQuirk.class) == null) {
            ((k_2) builder.b).m(b_2.e, optional, pictureSettings.modeValue);
          }
          ((k_2) builder.b).m(b_2.f, optional, pictureSettings.formatValue);
          // The stage's own options are added after the base options and after the mode and format
          // values taken from pictureSettings.
          builder.b(stage.a().b);
          if (bundleKey != null) {
            // Records the stage id under the reader's bundle key in the builder's map.
            builder.e.a.put(bundleKey, stage.getId());
          }
          builder.a(imageCapture.captureCallback);
          // The resolver receives the shared captureConfigs list along with the builder and the
          // stage.
          futureList.add(FutureAdapter.getFuture(new CaptureRequestResolver(imageCapture, builder, captureConfigs, stage)));
        }
        Objects.requireNonNull(imageCapture.getCamera());
        ListFuture listFuture = new ListFuture<>(new ArrayList<>(futureList), true, ExecutorProvider.getExecutor());
        ListResultFunction function = ListResultFunction.INSTANCE;
        Executor executor = ExecutorProvider.getExecutor();
        FunctionAdapter adapter = new FunctionAdapter(function);
        // Registered as a listener on the list's result future, the chaining future runs
        // ListResultFunction through the adapter once that result completes, and it is what apply
        // returns.
        ChainingFuture chainingFuture = new ChainingFuture<>(adapter, listFuture);
        listFuture.resultFuture.addListener(chainingFuture, executor);
        result = chainingFuture;
    }

    return result;
  }
}
