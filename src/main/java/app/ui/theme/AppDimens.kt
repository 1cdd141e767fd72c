/*
 * Named text sizes in sp units, which scale with the system font-size setting.
 */
package app.ui.theme

import androidx.compose.ui.unit.sp

object AppDimens {
    val spacing10         = 10.sp
    val spacing12         = 12.sp
    val spacing14         = 14.sp
    val spacing16         = 16.sp
    val spacing18         = 18.sp
    val spacing20         = 20.sp
}
