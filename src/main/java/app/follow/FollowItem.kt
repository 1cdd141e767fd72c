/*
 * Wraps one user for a follow-list row, adding an age label with a 岁 suffix and an isFollowed flag
 * that starts true.
 */
package app.follow

import androidx.databinding.ObservableBoolean
import app.local.YemiUser as User
import app.local.UserDao
import app.viewmodel2.ObservableValue

class FollowItem(val observableItemClick: ObservableValue<User>, val userDao: UserDao, val raw: User) {
    val nickname = raw.name
    val avatar = raw.avatar
    val ageText ="${raw.age}岁"
    val signature = raw.signature
    val isFollowed = ObservableBoolean(true)

}
