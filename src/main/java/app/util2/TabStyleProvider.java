/*
 * Supplies tab colors and a hook that runs when a tab's selection changes.
 */
package app.util2;

import android.view.View;

public interface TabStyleProvider
{
    int getSelectedColor();

    int getNormalColor();

    int getIndicatorColor();

    void onSelectChanged(View v, boolean selected);
}
