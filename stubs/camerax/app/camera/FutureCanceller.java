package app.camera;

import app.futures.FutureChain;

/** Stand-in for CameraX's future canceller (the CameraX 1.0 internals that app/camera carries are not served): cancels the chain it holds. */
public class FutureCanceller implements Runnable {
    public final FutureChain chain;

    public FutureCanceller(FutureChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.cancel(true);
    }
}
