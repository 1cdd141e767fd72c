/*
 * ImageEngine implementation handed to the image callback constructors in this package.
 */
package app.image;

import engine.ImageEngine;

public class ImageEngine2 implements ImageEngine {
}
