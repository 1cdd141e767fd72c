/*
 * Hosts a Compose screen for choosing profile tags from the view model's full tag list. onCreate
 * seeds the view model's selection from the LIST string array extra before any composition,
 * observes its loading flag, and then sets the content. TagsScreen draws the toolbar with the
 * current selection count, followed by a scrollable, wrapping row of every tag. Each tag is drawn
 * by TagItemContent, which reads the selection to pick its colors and attaches the toggle
 * behavior.
 */
package com.zentanex.social.components.profile.edit.tags

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.callbacks.LiveDataObserver
import colors.ColorUtils
import com.google.accompanist.flowlayout.FlowRow
import com.zentanex.social.common.components.BaseActivity
import app.edittags.EditTagsViewModel
import app.ui.theme.AppColors
import theme.AppFontSizes
import theme.AppTextStyles
import app.ui.theme.AppThemeContent as AppTheme
import widget.TitleBar as EditTagsToolbar
import app.edittags.EditTagsToolbar
import app.edittags.ToggleTagButton

class EditTagsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel by viewModels<EditTagsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paints the window white behind the Compose content.
        window.setBackgroundDrawable(ColorDrawable(ColorUtils.getColor(this, android.R.color.white)))
        // If the extras bundle or the LIST key is missing, the selection stays as the view model
        // starts it.
        intent.extras?.getStringArray("LIST")?.let {
            viewModel.selectedTags.addAll(it)
        }
        // Loading updates go to a LiveDataObserver bound to this activity's lifecycle.
        viewModel.loading.observe(this, LiveDataObserver(this))
        setContent {
            AppTheme {
                TagsScreen()
            }
        }
    }

    @Composable
    fun TagsScreen() {
        Column {
            // ToggleTagButton keeps the count at 10 at most; the toolbar's 保存 refuses an empty list.
            EditTagsToolbar(this@EditTagsActivity, "我的标签(${viewModel.selectedTags.size}/10)") {
                EditTagsToolbar(this@EditTagsActivity)
            }
            Divider(Modifier.fillMaxWidth(), color = Color(0xFFF6F7F7))
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Text(
                    "个性标签",
                    Modifier.padding(start = 12.dp, top = 15.dp),
                    color = AppColors.titleColor,
                    fontSize = AppFontSizes.sectionTitle,
                    fontWeight = FontWeight.Bold
                )
                // The outer 6dp horizontal padding plus each chip's own 6dp puts the chips 12dp
                // from the edges, which lines up with the section title's start padding.
                FlowRow(Modifier.padding(vertical = 12.dp).padding(horizontal = 6.dp)) {
                    viewModel.allTags.forEach { TagItemContent(it) }
                }
            }
        }
    }

    @Composable
    fun TagItemContent(tag: String) {
        // A tag counts as selected only on an exact string match in selectedTags.
        val selected = viewModel.selectedTags.contains(tag)
        // Modifier order matters here. The outer padding spaces the chips apart outside the
        // colored shape. The toggle comes after the background, so the tappable area is the chip
        // itself. The inner padding sits inside the color. Selected chips get the pink fill and
        // tagSelected style, and the others get the grey fill and tagNormal.
        Text(
            text = tag,
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 4.dp)
                .background(Color(if (selected) 0xFFFC6573 else 0xFFF4EFEF), RoundedCornerShape(13.dp))
                .ToggleTagButton(this@EditTagsActivity, tag)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            style = if (selected) AppTextStyles.tagSelected else AppTextStyles.tagNormal
        )
    }
}
