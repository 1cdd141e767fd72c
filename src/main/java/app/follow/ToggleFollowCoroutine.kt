/*
 * Flips a user's follow flag between 1 and 0, saves it, and inverts isFollowed.
 */
package app.follow

class ToggleFollowCoroutine(val item: FollowItem) {
    operator fun invoke() {
        item.raw.let {
            it.follow = if (it.follow == 1) 0 else 1
            item.userDao.updateFollow(it.id, it.follow)
            item.isFollowed.set(!item.isFollowed.get())
        }
    }
}
