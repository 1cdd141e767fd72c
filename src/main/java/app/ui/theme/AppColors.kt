/*
 * Holds the app's fixed Compose colors as ARGB constants with a 0xFF alpha, so every defined color
 * is fully opaque. Some entries alias others, such as divider to greyE4 and cardBackground to
 * greyF5.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val darkGrey     = Color(0xFF222222)
    val accentOrange = Color(0xFFFF6700)
    val paleGrey     = Color(0xFFF2F2F2)
    val greyF3       = Color(0xFFF3F3F3)
    val greyF5       = Color(0xFFF5F5F5)
    val greyF8       = Color(0xFFF8F8F8)
    val pink         = Color(0xFFF05C90)
    val lightRed     = Color(0xFFFF8383)
    val titleColor   = Color(0xFF333333)
    /**
     * Same value as titleColor but a separate val, so changing one does not change the other.
     */
    val primaryText  = Color(0xFF333333)

    // Grey scale, from black to white
    val black        = Color.Black
    val grey23       = Color(0xFF232323)
    val grey60       = Color(0xFF606266)
    val grey77       = Color(0xFF777777)
    val grey99       = Color(0xFF999999)
    val greyAA       = Color(0xFFAAAAAA)
    val greyCC       = Color(0xFFCCCCCC)
    val white        = Color.White
    val greyE4       = Color(0xFFE4E4E4)
    val divider        = greyE4
    val textPrimary    = darkGrey
    val mediumBlue     = Color(0xFF5B7BD5)
    val cardBackground = greyF5
    val warning        = Color(0xFFE64340)
}
