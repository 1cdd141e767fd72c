/*
 * Renders one item per loaded tag, in load order, and recomposes whenever allTags changes.
 */
package app.edittags

import androidx.compose.runtime.Composable
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity

@Composable
fun TagListContent(activity: EditTagsActivity) {
    for (item in activity.viewModel.allTags) {
        activity.TagItemContent(item)
    }
}
