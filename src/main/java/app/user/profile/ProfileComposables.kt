/*
 * Holds the fixed pieces of profile UI. Each nested object draws an icon, an image or text, or a
 * mix of these. The fields at the bottom wrap those objects in composable lambdas that are built
 * once, when this object initializes, so callers pass the same instances as slot content on every
 * recomposition. The RowScope-receiver lambdas hand their receiver to the content objects, so
 * those pieces lay out inside a caller's Row-based button. None of the objects takes any data
 * apart from that scope.
 */
package app.user.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentanex.social.bat.R
import app.ui.theme.AppColors
import theme.AppTextStyles

object ProfileComposables {

    object BackArrowIconContent {
        @Composable operator fun invoke() {
            // A null content description leaves the icon without an accessibility label.
            Icon(painterResource(R.drawable.ic_arrow_back), null)
        }
    }

    object ChatButtonContent {
        @Composable operator fun invoke(scope: RowScope) {
            Image(painterResource(R.drawable.profile_chat), null)
            // The 8dp start padding separates the label from the image placed before it in the
            // same row.
            Text("私信", fontSize = 15.sp, color = AppColors.pink, modifier = Modifier.padding(start = 8.dp))
        }
    }

    object CallDurationContent {
        @Composable operator fun invoke() {
            // Both texts below share this color, so changing it recolors the counter and its
            // caption together.
            val textColor = Color.LightGray
            // The counter is a fixed literal and not a computed value.
            Text("0/60", fontSize = 36.sp, fontWeight = FontWeight.W900, modifier = Modifier.padding(top = 6.dp), color = textColor)
            Text("当前视频通话时长", fontWeight = FontWeight.W800, color = textColor)
        }
    }

    object CloseButtonContent {
        @Composable operator fun invoke(scope: RowScope) {
            // The explicit W800 weight overrides whatever weight AppTextStyles.body carries, while
            // the rest of that style still applies.
            Text("关闭", style = AppTextStyles.body, fontWeight = FontWeight.W800)
        }
    }

    object CopyWechatButtonContent {
        @Composable operator fun invoke(scope: RowScope) {
            Text("复制微信", fontWeight = FontWeight.W800, style = AppTextStyles.body)
        }
    }

    object GiftButtonContent {
        @Composable operator fun invoke(scope: RowScope) {
            Image(painterResource(R.drawable.profile_dialog_av), null)
            // The explicit fontWeight overrides the weight in AppTextStyles.body, and the 8dp
            // start padding keeps the text clear of the image.
            Text("打给她", modifier = Modifier.padding(start = 8.dp), style = AppTextStyles.body, fontWeight = FontWeight.W800)
        }
    }

    object DiamondUnlockButtonContent {
        @Composable operator fun invoke(scope: RowScope) {
            Image(painterResource(R.drawable.profile_dialog_diamond), null)
            // With maxLines 1 and Ellipsis, a row that is too narrow cuts this label short with an
            // ellipsis instead of wrapping it.
            Text(
                "2980钻石直接解锁",
                modifier = Modifier.padding(start = 8.dp),
                color = AppColors.pink,
                fontWeight = FontWeight.W800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    object ProfileEmptyTextContent {
        @Composable operator fun invoke() {
            Text("")
        }
    }

    // Cached lambda
    val emptyTextLambda: @Composable () -> Unit = { ProfileEmptyTextContent() }

    // Cached lambda
    val backArrowLambda: @Composable () -> Unit = { BackArrowIconContent() }

    // Cached lambda
    val chatButtonLambda: @Composable RowScope.() -> Unit = { ChatButtonContent(this) }

    // Cached lambda
    val callDurationLambda: @Composable () -> Unit = { CallDurationContent() }

    // Cached lambda
    val closeButtonLambda: @Composable RowScope.() -> Unit = { CloseButtonContent(this) }

    // Cached lambda
    val copyWechatButtonLambda: @Composable RowScope.() -> Unit = { CopyWechatButtonContent(this) }

    // Cached lambda
    val giftButtonLambda: @Composable RowScope.() -> Unit = { GiftButtonContent(this) }

    // Cached lambda
    val diamondUnlockLambda: @Composable RowScope.() -> Unit = { DiamondUnlockButtonContent(this) }
}
