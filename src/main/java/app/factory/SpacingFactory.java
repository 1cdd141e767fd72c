/*
 * create returns a new SpacingValues of start, top and end on each call; nothing is remembered
 * across compositions.
 */
package app.factory;

import androidx.compose.runtime.Composer;

public final class SpacingFactory {
    public static final SpacingFactory INSTANCE = new SpacingFactory();

    public SpacingValues create(float start, float top, float end, Composer composer, int changed, int defaults) {
        return new SpacingValues(start, top, end);
    }
}
