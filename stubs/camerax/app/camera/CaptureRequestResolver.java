package app.camera;

import androidx.camera.core.impl.b_2;
import androidx.camera.core.impl.c_2;
import app.completer.FutureAdapter;
import java.util.List;

/** Stand-in for CameraX's capture-request step (the CameraX 1.0 internals that app/camera carries are not served): queues the request's config. */
public class CaptureRequestResolver implements app.completer.FutureAdapter.Resolver {
    public final ImageCapture capture;
    public final b_2.a_2 builder;
    public final List configs;
    public final c_2 stage;

    public CaptureRequestResolver(ImageCapture capture, b_2.a_2 builder, List configs, c_2 stage) {
        this.capture = capture;
        this.builder = builder;
        this.configs = configs;
        this.stage = stage;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        configs.add(builder);
        completer.set(null);
        return "issueTakePicture[stage=" + stage.getId() + "]";
    }
}
