/*
 * Turns one GoodLooking record into display values for a grid card, computing each value once at
 * construction from raw. Equality and hashing cover every field except certified.
 */
package app.fate

import app.image.ImageUrls as ImageUrlUtils
import app.viewmodel2.ObservableValue
import com.zentanex.social.bean.GoodLooking
import app.toast.CommonUtils

class FateItemViewModel(
    val raw: GoodLooking,
    val position: Int,
    val observableItemClick: ObservableValue<GoodLooking>
) {
    /**
     * The avatar is requested as a square of half the screen width, so a 1080-pixel screen asks
     * for 540 by 540.
     */
    val avatarUrl = (CommonUtils.getScreenWidth() / 2)
        .let { size -> ImageUrlUtils.resize(raw.avatar, size, size) }
    /**
     * labelText is the first label or null, and hasLabel is false for both a null and an empty
     * list.
     */
    val labelText = raw.label?.firstOrNull()
    val hasLabel = !raw.label.isNullOrEmpty()
    /**
     * Only a person_authentication that parses to 1 counts as certified; text that is not numeric,
     * or any other number, gives false.
     */
    val certified = raw.person_authentication.toIntOrNull()?.equals(1) ?: false
    val nickname = raw.nickname
    /**
     * online and busy read the same field as "1" and "2"; any other value leaves both false.
     */
    val online = raw.online == "1"
    val busy = raw.online == "2"
    /**
     * Joins the age with its unit suffix, the city and xingzuo, with two spaces between each.
     */
    val summary = listOf("${raw.age}岁", raw.city, raw.xingzuo)
        .joinToString(separator = "  ")

    // certified is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FateItemViewModel

        if (raw != other.raw) return false
        if (position != other.position) return false
        // All wrappers built by FateViewModel share its goodLookingClick, so this check holds for
        // items from the same view model.
        if (observableItemClick != other.observableItemClick) return false
        if (avatarUrl != other.avatarUrl) return false
        if (labelText != other.labelText) return false
        if (hasLabel != other.hasLabel) return false
        if (nickname != other.nickname) return false
        if (online != other.online) return false
        if (busy != other.busy) return false
        if (summary != other.summary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = raw.hashCode()
        // Mixes in the same fields that equals compares, so equal wrappers always get equal
        // hashes.
        result = 31 * result + position
        result = 31 * result + observableItemClick.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (labelText?.hashCode() ?: 0)
        result = 31 * result + hasLabel.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + online.hashCode()
        result = 31 * result + busy.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }
}
