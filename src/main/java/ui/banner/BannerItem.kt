package ui.banner

import app.viewmodel2.ObservableValue
import com.zentanex.social.bean.BannerDto

/** One page of the banner row: its banner, and the value a tap on it sets. */
class BannerItem(val raw: BannerDto, val observableItemClick: ObservableValue<BannerDto>) {
    /**
     * Two BannerItem instances are equal when they carry equal banners.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is BannerItem -> {
                raw == other.raw
            }

            else -> {
                super.equals(other)
            }
        }
    }

    override fun hashCode(): Int {
        return raw.hashCode()
    }
}
