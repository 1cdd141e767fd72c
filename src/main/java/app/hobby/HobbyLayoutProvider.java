/*
 * Layout selector, shared through one instance, that returns the same hobby item layout for every
 * item, whatever its value.
 */
package app.hobby;

import com.zentanex.social.bat.R;

import recycler.LayoutSelector;

public final class HobbyLayoutProvider implements LayoutSelector<Object> {
    public static final HobbyLayoutProvider INSTANCE = new HobbyLayoutProvider();

    @Override
    public final int layoutFor(Object it) {
        return R.layout.item_hobby2;
    }
}
