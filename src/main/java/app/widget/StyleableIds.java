/*
 * Holds one shared constant array of thirteen integer attribute ids.
 */
package app.widget;

public final class StyleableIds {

    public static final int[] attrIds = {2130968909, 2130969107, 2130969116, 2130969117, 2130969118, 2130969119,
            2130969120, 2130969125, 2130969513, 2130969701, 2130969702, 2130969703, 2130969704};
}
