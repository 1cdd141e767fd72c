/*
 * Composable title bar, 48dp high in a full-width Box, with three children placed independently by
 * alignment.
 */
package widget

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's title bar: a back arrow that finishes the activity, the title in the middle, actions at the end. */
@Composable
fun TitleBar(activity: Activity, title: String, actions: @Composable RowScope.() -> Unit = {}) {
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        // Tapping the arrow finishes the given activity directly, without going through back
        // handling.
        IconButton(onClick = { activity.finish() }, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(Icons.Filled.ArrowBack, contentDescription = "返回")
        }
        // The title is centred over the full bar width, not between the arrow and the actions, at
        // a fixed 17sp.
        Text(title, fontSize = 17.sp, modifier = Modifier.align(Alignment.Center))
        // Actions default to nothing and are laid out in a Row at the end, vertically centred.
        Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}
