/*
 * Chooses cameras by running an ordered set of CameraFilter instances over the infos of the given
 * handles. filter narrows the candidates one filter at a time and throws when a filter returns
 * nothing or returns infos that are no longer candidates. It then returns the input handles whose
 * info survived, in input order. The two defaults are built with lens-facing values 0 and 1.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.CameraHandle;
import app.core.LensFacingFilter;

public final class CameraSelector {

    public static final CameraSelector defaultBackCamera;
    public static final CameraSelector defaultFrontCamera;
    public LinkedHashSet<CameraFilter> cameraSet;

    public LinkedHashSet<CameraHandle> filter(LinkedHashSet<CameraHandle> list) {
        ArrayList result = new ArrayList();
        for (CameraHandle camera : list) {
            result.add(camera.getInfo());
        }
        ArrayList idList = new ArrayList(result);
        List back = new ArrayList(idList);
        for (CameraFilter info : cameraSet) {
            // Each filter sees the previous output as an unmodifiable list, so the first filter
            // gets every info, and an empty cameraSet returns every handle.
            back = info.filter(Collections.unmodifiableList(back));
            if (!back.isEmpty()) {
                if (!idList.containsAll(back)) {
                    throw new IllegalArgumentException("The output isn't contained in the input.");
                }
                idList.retainAll(back);
            } else {
                throw new IllegalArgumentException("No available camera can be found.");
            }
        }
        LinkedHashSet filtered = new LinkedHashSet();
        for (CameraHandle info : list) {
            if (back.contains(info.getInfo())) {
                filtered.add(info);
            }
        }
        return filtered;
    }

    /**
     * The set is kept by reference, and Builder.build passes its own set, so later addLensFacing
     * calls on that builder also change the built selector.
     */
    public CameraSelector(LinkedHashSet<CameraFilter> linkedHashSet) {
        this.cameraSet = linkedHashSet;
    }


    static  {
        defaultBackCamera = new CameraSelector.Builder().addLensFacing(0).build();
        defaultFrontCamera = new Builder().addLensFacing(1).build();
    }

    public final static class Builder {

        public final LinkedHashSet<CameraFilter> cameras = new LinkedHashSet<>();

        public Builder addLensFacing(int type) {
            cameras.add(new LensFacingFilter(type));
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(cameras);
        }

    }

}
