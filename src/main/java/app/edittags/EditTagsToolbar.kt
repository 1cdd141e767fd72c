/*
 * Places a text action in the toolbar row that, when tapped, returns the view model's current tag
 * selection to the calling activity and closes the screen. The selection is read at click time, so
 * it includes every toggle made through ToggleTagButton up to that moment. An empty selection
 * passes a message to AppUtils2 and leaves the screen open.
 */
package app.edittags

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity
import app.toast.AppUtils2

@Composable
fun RowScope.EditTagsToolbar(activity: EditTagsActivity) {
    Text(
        text = "保存",
        modifier = Modifier
            .align(Alignment.CenterVertically)
            // Clickable without a ripple indication
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This check means a result is never sent with a zero-length array; at least
                    // one tag must be selected first.
                    if (activity.viewModel.selectedTags.isEmpty()) {
                        AppUtils2.showOnMainThread("请至少选择一个标签")
                    } else {
                        val intent = Intent()
                        // toTypedArray copies the state list into a plain Array<String>, so the
                        // caller must read it back as a String array under the "LIST" key.
                        intent.putExtra("LIST", activity.viewModel.selectedTags.toTypedArray())
                        // setResult comes before finish so that RESULT_OK and the intent are the
                        // result the caller receives.
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
            .padding(horizontal = 12.dp, vertical = 4.dp),
        color = Color(0xFFFC6573),
        textAlign = TextAlign.End
    )
}
