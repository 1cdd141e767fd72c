/*
 * Two fixed sp values: 16 for section titles and 12 for small notes.
 */
package theme

import androidx.compose.ui.unit.sp

/** Font sizes of the Compose screens' section titles and small notes. */
object AppFontSizes {
    val sectionTitle = 16.sp
    val small = 12.sp
}
