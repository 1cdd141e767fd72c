package app.hobby;

import com.zentanex.social.bat.R;

import itemlayout.LayoutSelector;

/**
 * Every item uses the same layout, whatever the item is.
 */
public final class HobbyLayoutProvider implements LayoutSelector {
    public static final HobbyLayoutProvider INSTANCE = new HobbyLayoutProvider();

    @Override
    public final int getLayoutId(Object it) {
        return R.layout.item_hobby2;
    }
}
