/*
 * Keeps a list of strings and, when invoked during composition, renders it with
 * StringListView.Content.
 */
package app.ui.list

import androidx.compose.runtime.Composable

class StringListContentLambda {

    val items : List<String>

    constructor(items: List<String>) {
        this.items = items
    }

    @Composable
    operator fun invoke() = StringListView.Content(items)

}
