/*
 * Fixed text styles: white 15sp body text, and 13sp tag text that turns from grey to white when
 * selected while keeping its size.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object AppTextStyles {
    val body = TextStyle(fontSize = 15.sp, color = Color.White)
    val tagNormal = TextStyle(fontSize = 13.sp, color = Color(0xFF666666))
    val tagSelected = TextStyle(fontSize = 13.sp, color = Color.White)
}
