/*
 * Lets the user record a voice clip while reading prompt text supplied by the view model, then
 * returns the uploaded clip to the caller. On creation it copies an optional string list from the
 * starting intent into the view model's items, routes the view model's events to an
 * ActivityObserver, and only then builds the Compose screen. The screen is a card with the prompt
 * and a refresh button that asks the view model for the next text, with a recorder panel over its
 * bottom edge. A finished recording is uploaded, and the resulting URL and its length in seconds
 * are returned as the activity result.
 */
package com.zentanex.social.components.profile.edit.voice

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentanex.social.common.components.BaseActivity
import app.ui.events.ActivityObserver
import style.buttonElevation
import app.ui.theme.AppColors
import theme.AppFontSizes
import app.ui.theme.AppThemeContent
import app.ui.theme.AppTypography
import voicerecorder.EditVoiceViewModel
import app.voicerecorder.VoiceRecorder
import app.voicerecorder.rememberRecorderState as rememberVoiceRecorderState
import widget.ButtonInteractionSource
import widget.TitleBar

class EditVoiceActivity : BaseActivity() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes while onCreate runs again.
     */
    val viewModel: EditVoiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the caller put no "LIST" extra, and then items is left untouched.
        val list = intent.getStringArrayListExtra("LIST")
        list?.let { viewModel.items.addAll(it) }

        // The activity is the lifecycle owner here, so events are delivered only while the
        // activity's lifecycle allows it. Registering before setContent means the observer is in
        // place before any UI can trigger an event.
        viewModel.events.observe(this, ActivityObserver(this))
        setContent {
            AppThemeContent {
                EditVoiceScreen()
            }
        }
    }

    @Composable
    private fun EditVoiceScreen() {
        Box(Modifier.fillMaxSize()) {
            Column {
                TitleBar(this@EditVoiceActivity, "\u8bed\u97f3\u7b7e\u540d")
                Divider(Modifier.fillMaxWidth(), color = Color(0xFFF6F7F7))
                Column(
                    Modifier
                        .padding(12.dp)
                        .background(Color.White, RoundedCornerShape(16.dp))
                ) {
                    // The row has a fixed 66dp height. SpaceBetween pushes the prompt column to
                    // the start and the refresh button to the end.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(66.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // fillMaxHeight inside the 66dp row, combined with SpaceBetween, pins the
                        // first text to the top and the second to the bottom. The 16dp top and
                        // 12dp bottom padding set the inset between them.
                        Column(
                            Modifier
                                .fillMaxHeight()
                                .padding(start = 16.dp, top = 16.dp, bottom = 12.dp),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                "\u6717\u8bfb\u8fd9\u6bb5\u8bdd\uff0c\u6216\u81ea\u7531\u53d1\u6325",
                                color = AppColors.primaryText,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                "\u5b8c\u6210\u5f55\u5236\uff0c\u4f18\u5148\u63a8\u8350\u540c\u57ce\u7528\u6237",
                                color = Color(0xFFFA5E71),
                                fontSize = AppFontSizes.small,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        val colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFFFF8383))
                        // remember keeps the same interaction source across recompositions, so the
                        // button's press tracking is not recreated on each pass.
                        val interactionSource = remember { ButtonInteractionSource() }
                        val contentPadding = PaddingValues(20.dp)
                        val elevation = buttonElevation()
                        // The click only calls nextText. What the user then sees depends on the
                        // text that is read from viewModel.text.value further down.
                        Button(
                            onClick = { viewModel.nextText() },
                            interactionSource = interactionSource,
                            elevation = elevation,
                            colors = colors,
                            contentPadding = contentPadding
                        ) {
                            Icon(Icons.Filled.Refresh, contentDescription = null)
                        }
                    }
                    Divider(Modifier.fillMaxWidth(), color = Color(0xFFF7F7F7))
                    // The prompt is read from viewModel.text.value each time this part of the
                    // composition runs.
                    Text(
                        viewModel.text.value,
                        Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                        lineHeight = 21.sp,
                        style = AppTypography.body
                    )
                }
            }
            // Recorder panel pinned over the content
            Box(Modifier.align(Alignment.BottomCenter)) {
                // The trailing lambda uploads the recording and hands its address and length back to the caller;
                // the recorder's state is created with remember inside this composition.
                VoiceRecorder(rememberVoiceRecorderState()) { path, seconds ->
                    viewModel.upload(path) { url ->
                        setResult(RESULT_OK, Intent().putExtra("CONTENT", url).putExtra("INTEGER", seconds))
                        // finish runs only inside the upload callback, after setResult, so the
                        // caller gets RESULT_OK with the "CONTENT" and "INTEGER" extras. If the
                        // callback never fires, the activity stays open.
                        finish()
                    }
                }
            }
        }
    }
}
