package app.camera;

public final class NoOpTask implements Runnable {
    /**
     * A single shared instance. The task holds no state, so callers can reuse it.
     */
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public void run() {
        // Only reads the capture defaults; there is nothing else to do.
        ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
    }
}
