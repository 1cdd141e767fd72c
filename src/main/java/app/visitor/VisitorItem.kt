/*
 * Turns one VisitorInfo into the display fields of a visitor list row.
 */
package app.visitor

import app.kit.TimeUtils
import com.zentanex.social.bean.VisitorInfo
import app.util.RandomUtils

class VisitorItem(val owner: VisitorListViewModel?, @JvmField val raw: VisitorInfo) {

    val avatar = raw.avatar
    val nickname = raw.nickname
    var dateText = TimeUtils.format(raw.createtime * 1000, "MM/dd")
    val subtitle = RandomUtils.join(
        raw.city,
        raw.age?.ifEmpty { null }?.plus("岁"),
        raw.height?.ifEmpty { null }?.plus("cm"),
        raw.occupation
    )
}
