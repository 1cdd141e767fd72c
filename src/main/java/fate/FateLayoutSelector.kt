/*
 * Every item gets the same card layout, whatever its type, so the grid has a single view type.
 */
package fate

import com.zentanex.social.bat.R
import recycler.LayoutSelector

/** Every shell of the fate grid is a card. */
object FateLayoutSelector : LayoutSelector<Any> {
    override fun layoutFor(item: Any) = R.layout.item_fate
}
