package app.ui.core

import textselection.PreparedSelection

/** Steps run by deleteIfSelectedOr on the prepared selection. */
internal object DeleteIfSelectedAction : (PreparedSelection) -> Unit {
    /**
     * Each call acts on the state the previous one left, so the order is kept.
     */
    override fun invoke(p1: PreparedSelection) {
        p1.moveCursor()
        p1.selectMovement()
        p1.deleteSelected()
    }
}
