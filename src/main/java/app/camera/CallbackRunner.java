/*
 * Runnable that hands a stored SurfaceRequest.Result to its listener, cast to
 * PreviewResultListener. Both branches of run make the same onResult call, so kind does not change
 * the outcome.
 */
package app.camera;

import app.preview.PreviewResultListener;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final SurfaceRequest.ResultListener receiver;
    public final SurfaceRequest.Result value;

    public CallbackRunner(SurfaceRequest.ResultListener var1, SurfaceRequest.Result var2, int var3) {
        this.kind = var3;
        this.receiver = var1;
        this.value = var2;
    }

    @Override
    public final void run() {
        int type = this.kind;
        SurfaceRequest.ResultListener listener = this.receiver;
        SurfaceRequest.Result it = this.value;
        if (type == 0) {
            ((PreviewResultListener) listener).onResult(it);
        } else {
            ((PreviewResultListener) listener).onResult(it);
        }
    }

}
