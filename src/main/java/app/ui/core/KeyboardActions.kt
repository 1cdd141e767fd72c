package app.ui.core

/**
 * Callbacks for IME actions. [Default] has none set.
 */
class KeyboardActions(
    val onDone: ((Any) -> Unit)? = null,
    val onGo: ((Any) -> Unit)? = null,
    val onNext: ((Any) -> Unit)? = null,
    val onPrevious: ((Any) -> Unit)? = null,
    val onSearch: ((Any) -> Unit)? = null,
    val onSend: ((Any) -> Unit)? = null
) {
    companion object {
        /**
         * One shared instance whose callbacks are all null.
         */
        val Default = KeyboardActions()
    }
}
