package insets

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window-insets listeners shared by screens. */
object InsetsListeners {
    /** A fragment's root takes the window insets as a plain view does and hands them on to its children. */
    @JvmField
    val FRAGMENT_ROOT = OnApplyWindowInsetsListener { view, insets -> ViewCompat.onApplyWindowInsets(view, insets) }
}
