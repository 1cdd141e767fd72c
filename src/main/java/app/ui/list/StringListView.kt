/*
 * Shows at most the first four strings as 32dp NetworkImage tiles with 6dp rounded corners, in a
 * centered column spaced 6dp apart.
 */
package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import networkimage.NetworkImage

object StringListView {

    @Composable
    fun Content(items : List<String>?) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null or empty list leaves the column empty, and items beyond the fourth are never
            // drawn.
            items?.take(4)?.forEach { NetworkImage(it, Modifier.size(32.dp).clip(RoundedCornerShape(6.dp))) }
        }
    }
}
