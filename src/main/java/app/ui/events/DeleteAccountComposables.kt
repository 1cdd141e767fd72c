/*
 * Fixed composable slots for the dialog: title, message and two button labels, coloured from
 * AppColors. The buttons take RowScope as receiver, so they are meant for a row-based button slot.
 */
package app.ui.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

/** The texts of the delete-account confirmation dialog. */
object DeleteAccountComposables {
    val title: @Composable () -> Unit = { Text("注销账号", color = AppColors.darkGrey) }
    val text: @Composable () -> Unit = { Text("注销后账号信息将被清除且无法恢复，确定要注销吗？") }
    val cancelButton: @Composable RowScope.() -> Unit = { Text("取消", color = AppColors.grey99) }
    val confirmButton: @Composable RowScope.() -> Unit = { Text("确定", color = AppColors.accentOrange) }
}
