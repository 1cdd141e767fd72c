/*
 * SurfaceHandle subtype holding a preview surface, its tag, a released flag, the surface provider
 * and the parent request; it calls the base constructor with null and 0.
 */
package app.camera;

import android.view.Surface;

import app.core.SurfaceHandle;

public final class PreviewSurfaceState extends SurfaceHandle {

        public Object surfaceTag;
        public Surface surface;
        public boolean released;

        protected PreviewSurfaceState() {
            super(null, 0);
        }

        public SurfaceProvider surfaceProvider;
        public SurfaceHandle parentRequest;
}
