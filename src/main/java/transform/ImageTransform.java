/*
 * Adds nothing to Glide's CenterCrop, so it crops exactly like it.
 */
package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ImageTransform extends CenterCrop {
}
