package app.user.profile

/**
 * No-argument action whose only effect is calling the callback with false.
 */
class DismissCallbackAction(private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
