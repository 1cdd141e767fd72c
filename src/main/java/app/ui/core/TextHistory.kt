/*
 * Keeps a chain of TextFieldValue snapshots, with the newest in current and older ones reached
 * through previous. append adds a node when the text changes, overwrites the newest node when only
 * the non-text parts differ, and cuts the oldest node once the summed text length passes
 * maxLength.
 */
package app.ui.core

import androidx.compose.ui.text.input.TextFieldValue

internal class TextHistory(val maxLength: Int = 100000) {
    var current: HistoryNode? = null
    var lastNode: HistoryNode? = null
    var size: Int = 0

    fun append(v: TextFieldValue) {
        // Every append clears dirty, even one that changes nothing.
        dirty = false
        if (v == current?.value) return

        when {
            v.annotatedString.text == current?.value?.annotatedString?.text -> {
                // Same text: replace the newest entry instead of adding one.
                current?.value = v
            }

            else -> {
                current = HistoryNode(current, v)
                lastNode = null
                size += v.annotatedString.text.length
                // Over the limit: drop the oldest entry.
                if (size > maxLength) {
                    // Walks to the node just above the oldest and unlinks the oldest: with A <- B
                    // <- C, B.previous becomes null. A lone node is kept.
                    var node: HistoryNode? = current
                    if (node?.previous != null) {
                        while (node?.previous?.previous != null) {
                            node = node.previous
                        }
                        if (node == null)
                            return
                        node.previous = null
                    }
                }
            }
        }
    }

    class HistoryNode(var previous: HistoryNode?, var value: TextFieldValue)

    var dirty: Boolean = false
    var timestamp: Long? = null
}
