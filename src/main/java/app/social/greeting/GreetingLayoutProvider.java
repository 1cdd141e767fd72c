/*
 * Stateless selector that returns the same greeting row layout for every item, null included, so
 * the single INSTANCE can be shared.
 */
package app.social.greeting;

import com.zentanex.social.bat.R;

import recycler.LayoutSelector;

public final class GreetingLayoutProvider implements LayoutSelector<Object> {
    public static final GreetingLayoutProvider INSTANCE = new GreetingLayoutProvider();

    @Override
    public final int layoutFor(Object item) {
        return R.layout.item_greeting;
    }
}
