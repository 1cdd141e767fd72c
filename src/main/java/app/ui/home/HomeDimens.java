/*
 * Converted once, when the class loads, from 10dp to pixels by dpToPx.
 */
package app.ui.home;

import app.util.CommonUtils;

/** Room kept above a home tab's list besides the status bar. */
public final class HomeDimens {
    public static final int extraTopPadding = CommonUtils.dpToPx(10);
}
