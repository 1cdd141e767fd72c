/*
 * Future callback that removes a pipeline stage from its ImageCapture once the watched future
 * settles. On success only the stage is cleared. On failure the stage is cleared and the error is
 * passed to the completer, so a success leaves the completer untouched.
 */
package app.camera;

import app.completer.FutureAdapter;
import futures.FutureCallback;

public class ReleaseCallback
    implements FutureCallback {
  public final ImageCapture.PipelineStage stage;
  public final FutureAdapter.Completer completer;
  public final ImageCapture imageCapture;

  public ReleaseCallback(ImageCapture imageCapture, ImageCapture.PipelineStage pipelineStage,
                         FutureAdapter.Completer completer) {
    this.imageCapture = imageCapture;
    this.stage = pipelineStage;
    this.completer = completer;
  }

  @Override
  public void onSuccess(Object result) {
    imageCapture.clearStage(stage);
  }

  @Override
  public void onFailure(Throwable throwable) {
    imageCapture.clearStage(stage);
    this.completer.setException(throwable);
  }
}
