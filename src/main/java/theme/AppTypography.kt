/*
 * Two fixed text styles: dark grey 14sp body text and white 11sp small labels.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object AppTypography {
    val body = TextStyle(fontSize = 14.sp, color = Color(0xFF333333))
    val labelSmall = TextStyle(fontSize = 11.sp, color = Color.White)
}
