/*
 * Top-level wrapper that forwards rendering of one tag to the activity's TagItemContent.
 */
package app.edittags

import androidx.compose.runtime.Composable
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity

@Composable
fun TagItemContent(
    activity: EditTagsActivity,
    tag: String
) {
    activity.TagItemContent(tag)
}
