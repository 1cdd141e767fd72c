/*
 * Decorates the invite code text field as a full-width row that shows a hint text while the view
 * model's invite code is empty, followed by the field itself.
 */
package app.profile.setup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zentanex.social.components.profile.setup.SetupProfileActivity

class InviteCodeField(
    private val activity: SetupProfileActivity
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        val vm = activity.viewModel
        Row(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth()
        ) {
            // inviteCode is Compose state, so typing the first character recomposes and removes
            // the hint, and clearing the field brings it back.
            if (vm.inviteCode.isEmpty()) {
                Text("输入邀请码后绑定（选填）", color = Color(4290493371L), fontSize = 14.sp)
            }
            // The field always comes after the hint, so the hint sits to its left in the row.
            innerTextField()
        }
    }
}
