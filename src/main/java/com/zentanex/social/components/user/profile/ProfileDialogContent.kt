/*
 * Lays out a profile dialog as two columns stacked in one top-centered Box, inset 40dp on each
 * side. The first column holds a background image and then a dark gray body with rounded bottom
 * corners, and the top slot sits inside that body. The second column is drawn later, so it paints
 * over the first: a decorative image, then the bottom slot directly under it. Both slots are
 * rendered on every composition of invoke.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentanex.social.bat.R

/**
 * 资料弹层组合逻辑：背景图 + 顶部组件 + 下方组件的组合布局。
 */
class ProfileDialogContent(
    private val top: @Composable () -> Unit,
    private val bottom: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Box draws later children over earlier ones, and both columns start at its top center.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 53dp top padding starts the background 53dp below the decorative image, so
                // that image overhangs it; FillWidth scales the image to the dialog width.
                Image(
                    painter = painterResource(id = R.drawable.profile_dialog_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 53.dp)
                        .background(Color.DarkGray)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // 弹层主体：底部两角圆角
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color.DarkGray,
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 20.dp,
                                bottomStart = 20.dp
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top slot ends up below the background image, inside the rounded body.
                    top()
                }
            }

            // 顶部装饰图，叠在背景之上
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.profile_dialog_top),
                    contentDescription = null
                )
                // The bottom slot sits in the overlay column, so it paints over the background
                // image rather than inside the body.
                bottom()
            }
        }
    }
}
