/*
 * Chooses the item layout for a recycler list. The VIP selector always returns the VIP item
 * layout. The home selector chooses a layout per item.
 */
package app.ui.callbacks;

import com.zentanex.social.bat.R;

import recycler.LayoutSelector;

import ui.banner.HomeBannerItem;

public final class HomeLayoutSelector implements LayoutSelector {

    public static final HomeLayoutSelector VIP = new HomeLayoutSelector(0);
    public static final HomeLayoutSelector HOME = new HomeLayoutSelector(1);

   /**
    * Kind 0 gives the VIP layout. Any other value, such as 1 for HOME, uses the per-item check
    * below.
    */
   public final int kind;

    @Override
    public final int layoutFor(Object it) {
        switch (kind) {
            case 0:
                return R.layout.item_vip;
            default:
                // Only banner items get the banner layout. Every other object, including null,
                // gets the fate layout.
                return it instanceof HomeBannerItem ? R.layout.item_home_banner : R.layout.item_home_fate;
        }
    }

    public HomeLayoutSelector(int kind){
        this.kind = kind;
    }

}
