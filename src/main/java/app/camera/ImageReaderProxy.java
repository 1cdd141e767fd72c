/*
 * ImageProducer holding a wrapped reader object, a closed flag and a maxImages count, with methods
 * to set a listener on an executor, clear the reader and close it.
 */
package app.camera;

import java.util.concurrent.Executor;

import app.core.ImageProducer;

public class ImageReaderProxy implements ImageProducer {

    public Object reader;
    public boolean closed;
    public int maxImages;

    public void setImageListener(ImageProducer.Listener listener, Executor executor) {
        throw null;
    }

    public void clearReader() {
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

}
