/*
 * Shows the account-deletion reasons as a tappable list and asks for confirmation before deleting
 * the account. Tapping a row stores its reason in the view model and opens the confirm dialog.
 * Confirming closes the dialog and calls deleteAccount with that stored reason. The outcome
 * arrives through the view model's result LiveData, which the activity observes. The dialog's
 * visibility flag lives in showContent and is passed down to the rows and the dialog as a setter.
 */
package com.zentanex.social.components.deleteaccount

import app.ui.events.ActivityObserver
import app.ui.events.DeleteAccountComposables
import app.ui.events.DeleteAccountViewModel
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity
import app.ui.theme.AppColors
import app.ui.theme.AppThemeContent
import widget.TitleBar

/**
 * 注销账号 Activity
 */
class DeleteAccountActivity : BaseActivity() {

    /**
     * viewModels() scopes the view model to this activity, so the selectedReason written by a row
     * tap is still there when the dialog's confirm button reads it.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paints the window white behind the Compose content.
        val drawable = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        window.setBackgroundDrawable(drawable)
        setContent {
            AppThemeContent {
                // The reasons list is passed in as a plain List, so changes to it only appear when
                // this composable is recomposed.
                showContent(viewModel.reasons)
            }
        }

        // 结果回调
        viewModel.result.observe(this, ActivityObserver(this))
    }

    @Composable
    fun showContent(reasons: List<String>) {
        // remember keeps the flag across recompositions, and it starts false so no dialog is shown
        // at first. The setter is the only way the rows and the dialog change it.
        val (showDialog, setShowDialog) = remember { mutableStateOf(false) }
        if (showDialog) {
            showConfirmDialog(setShowDialog)
        }
        Column {
            TitleBar(this@DeleteAccountActivity, "注销原因")
            // Emits one row per reason. The index is passed along so each row can decide whether
            // to draw its trailing divider.
            reasons.mapIndexed { index, reason ->
                showReasonItem(setShowDialog, reason, index, reasons)
            }
        }
    }

    @Composable
    fun showConfirmDialog(show: (Boolean) -> Unit) {
        val scope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = { show(false) },
            buttons = {
                Column {
                    Divider(color = AppColors.divider, thickness = 0.5.dp)
                    Row(Modifier.fillMaxWidth()) {
                        // weight(1f) splits the row width equally between the two buttons. The
                        // divider uses the same 57dp height, so the line runs the full height of
                        // the buttons.
                        val buttonModifier = Modifier.weight(1f).height(57.dp)
                        Button(
                            onClick = { show(false) },
                            modifier = buttonModifier,
                            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                            shape = RoundedCornerShape(0.dp),
                            content = DeleteAccountComposables.cancelButton
                        )
                        // 两个按钮之间的竖向分隔线
                        Divider(
                            Modifier.width(0.5.dp).height(57.dp),
                            color = AppColors.divider
                        )
                        // Hides the dialog first, then deletes using the reason stored by the last
                        // row tap. The dialog can only be opened from a row tap, so a reason has
                        // always been set before this runs.
                        Button(
                            onClick = {
                                show(false)
                                viewModel.deleteAccount(viewModel.selectedReason)
                            },
                            modifier = buttonModifier,
                            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                            shape = RoundedCornerShape(0.dp),
                            content = DeleteAccountComposables.confirmButton
                        )
                    }
                }
            },
            title = DeleteAccountComposables.title,
            text = DeleteAccountComposables.text,
            shape = RoundedCornerShape(8.dp)
        )
    }

    @Composable
    fun showReasonItem(show: (Boolean) -> Unit, reason: String, index: Int, reasons: List<String>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The reason must be stored before show(true), because the dialog's confirm
                    // button reads selectedReason, not this row's reason.
                    viewModel.selectedReason = reason
                    show(true)
                }
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(reason, color = AppColors.textPrimary)
            // The arrow is decorative, so a null contentDescription keeps accessibility services
            // from announcing it.
            Image(painter = painterResource(R.mipmap.enter), contentDescription = null)
        }
        // 非最后一项时显示分隔线
        if (index != reasons.size - 1) {
            // For three reasons, dividers follow index 0 and 1 only, because the check compares
            // each index with size - 1.
            Divider(Modifier.height(0.5.dp), color = AppColors.divider)
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
