/*
 * Makes a tag item tappable without a ripple, so a tap adds the tag to or removes it from the view
 * model's selection.
 */
package app.edittags

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity
import app.toast.AppUtils2

fun Modifier.ToggleTagButton(
    activity: EditTagsActivity,
    tag: String
): Modifier {
    // Clickable without a ripple indication
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            val viewModel = activity.viewModel
            if (viewModel.selectedTags.contains(tag)) {
                viewModel.selectedTags.remove(tag)
            } else if (viewModel.selectedTags.size >= 10) {
                AppUtils2.showOnMainThread("最多选10个标签")
            } else {
                viewModel.selectedTags.add(tag)
            }
        }
    }
}
