/*
 * An immutable set of three floats, start, top and end, with no bottom value.
 */
package app.factory;

public final class SpacingValues {
    public final float start;
    public final float top;
    public final float end;

    public SpacingValues(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }
}
