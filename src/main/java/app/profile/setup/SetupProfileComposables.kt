/*
 * Holds fixed Compose content for the setup screen: two semibold button labels, a centred
 * full-width dialog title and a full-width gender warning line in AppColors.warning.
 */
package app.profile.setup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppColors
import app.ui.theme.AppTypography

object SetupProfileComposables {
    @JvmField
    val startJourneyButtonContent: @Composable RowScope.() -> Unit = {
        Text("开启心动之旅", fontWeight = FontWeight.SemiBold, style = AppTypography.button)
    }

    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text("知道了", fontWeight = FontWeight.SemiBold, style = AppTypography.button)
    }

    @JvmField
    val warmTipDialogContent: @Composable () -> Unit = {
        Text(
            "温馨提示",
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = AppTypography.title
        )
    }

    @JvmField
    val genderWarningContent: @Composable () -> Unit = {
        Text("性别一旦选择将无法更改，请慎重选择！", modifier = Modifier.fillMaxWidth(), color = AppColors.warning)
    }

    /**
     * Returns the same instance as startJourneyButtonContent, so callers get an equal lambda by
     * either path.
     */
    fun getStartJourneyButtonContent(): @Composable RowScope.() -> Unit = startJourneyButtonContent
}
