/*
 * Composable entry point that hands all rendering of the tag screen to the activity's TagsScreen.
 */
package app.edittags

import androidx.compose.runtime.Composable
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity

@Composable
fun EditTagsContent(activity: EditTagsActivity) {
    activity.TagsScreen()
}
