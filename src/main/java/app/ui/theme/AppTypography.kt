/*
 * Shared TextStyles; sizes are in sp, so they follow the user's font scale, and colours come from
 * AppColors.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the Compose screens. */
object AppTypography {
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.grey23)
    val body = TextStyle(fontSize = 14.sp, color = AppColors.grey23)
    val label = TextStyle(fontSize = 14.sp, color = AppColors.grey60)
    val button = TextStyle(fontSize = 16.sp, color = AppColors.white)
}
