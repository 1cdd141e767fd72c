/*
 * ImageProducer for a request that is waiting on a capture. It holds a source, a label and a Void
 * completer, and its listener points back at the pending request.
 */
package app.camera;

import app.completer.FutureAdapter;
import app.core.CaptureData;
import app.core.ImageProducer;

public class PendingRequest implements ImageProducer {

    public Object source;
    public String label;
    public FutureAdapter.Completer<Void> completer;

    public class PendingRequestListener implements ImageProducer.Listener {
        public PendingRequest pending;
    }

    public void complete(CaptureData imageProxy) {
        throw null;
    }
}
