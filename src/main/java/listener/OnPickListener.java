/*
 * A callback for a city pick, whose default does nothing.
 */
package listener;

import city.CityResult;

/** Told which city of the picker's list was chosen. */
public interface OnPickListener {
    default void onPick(int position, CityResult data) {}
}
