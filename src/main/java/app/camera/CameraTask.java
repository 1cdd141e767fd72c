/*
 * Runnable over a CameraRuntime and a completer whose run branches on kind: kind 0 works inside
 * the runtime's lock, while other kinds only require the runtime to be non-null.
 */
package app.camera;

import java.util.Objects;

import app.completer.FutureAdapter;

public final class CameraTask implements Runnable {
    public final int kind;
    public final CameraRuntime owner;
    public final FutureAdapter.Completer completer;

    @Override
    public final void run() {
        int type = this.kind;
        if (type == 0) {
            synchronized (this.owner.lock) {
                throw null;
            }
        } else {
            Objects.requireNonNull(this.owner);
        }
    }

    public CameraTask(CameraRuntime m, FutureAdapter.Completer completer, int a) {
        this.kind = a;
        this.owner = m;
        this.completer = completer;
    }
}
