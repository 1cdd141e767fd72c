/*
 * An options type for image loads that adds nothing to its base.
 */
package imageload;

public class ImageLoadOptions extends ImageOptionsBase<ImageLoadOptions> {
}
