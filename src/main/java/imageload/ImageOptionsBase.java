/*
 * A self-typed Glide request options base, so chained setters return the subtype.
 */
package imageload;

import com.bumptech.glide.request.BaseRequestOptions;

public abstract class ImageOptionsBase<T extends ImageOptionsBase<T>> extends BaseRequestOptions<T> {
}
