/*
 * Computes previousArea times (value × scale + offset). For example, 2, 3, 1 and 4 give 28.
 */
package util2;

public final class FloatMath {
  public static float scaleAndOffset(
      float value,
      float scale,
      float offset,
      float previousArea) {
    float currentValue = (value * scale) + offset;
    return previousArea * currentValue;
  }
}
