/*
 * Draws an overlay in the bottom-start corner of a pager's Box. It shows a horizontally scrolling
 * strip of photo thumbnails and, for some online values, a status badge. The strip and the pager
 * stay in sync through shared state. A change of page scrolls the strip through the shared
 * ScrollState. A thumbnail tap animates the shared PagerState to that photo. The animations run in
 * the caller-supplied CoroutineScope, and the photos and online status are read from the
 * activity's viewModel on each composition.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import imageurl.ImageUrlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modifiers.thenIf
import networkimage.NetworkImage
import theme.AppTypography

@OptIn(ExperimentalPagerApi::class)
class ProfileGalleryContent(
    private val scope: CoroutineScope,
    private val state: ScrollState,
    private val activity: UserProfileActivity,
    private val pagerState: PagerState
) {

    /**
     * Taking the caller's BoxScope lets this content align itself inside the pager's Box.
     */
    @Composable
    operator fun invoke(
        gallery: BoxScope,
        page: Int,
        pageCount: Int
    ) {

        // 切换页时滚动缩略图列表
        LaunchedEffect(page) {
            // The offset is 100 pixels per page, so page 3 targets scroll offset 300. The
            // animation is launched into the outer scope, so a restart of the effect when page
            // changes again does not cancel it.
            scope.launch { state.animateScrollTo(page * 100) }
        }

        // Modifier.align is only available inside a BoxScope, which is why with(gallery) is used.
        Column(modifier = with(gallery) { Modifier.align(Alignment.BottomStart) }) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives the strip all the width the status badge leaves free.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .horizontalScroll(state)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    // Each thumbnail's index is treated as its pager page, which is what the
                    // comparison with page and the tap target rely on.
                    activity.viewModel.photos.forEachIndexed { index, url ->
                        val croppedUrl: String = ImageUrlUtil.cropDp(url, 44)
                        NetworkImage(
                            croppedUrl,
                            Modifier
                                .padding(4.dp)
                                .size(44.dp)
                                .thenIf(index == page) {
                                    // Only the thumbnail for the current page gets the white 2dp
                                    // border.
                                    border(2.dp, Color.White, RoundedCornerShape(percent = 12))
                                }
                                .clip(RoundedCornerShape(percent = 12))
                                .clickable {
                                    // A tap moves the pager to this thumbnail. The resulting page
                                    // change then flows back in as page, which updates the border
                                    // and scrolls the strip.
                                    scope.launch { pagerState.animateScrollToPage(index) }
                                }
                        )
                    }
                }

                // 显示用户状态
                if (activity.viewModel.online.value == 1) {
                    // An online value of 1 shows a green dot labelled online, and 2 shows a red
                    // dot labelled in voice. Any other value shows no badge. An 18dp height with a
                    // 9dp corner radius makes a pill, and the 6dp dot with a 3dp radius is a
                    // circle.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(start = 8.dp, end = 6.dp, bottom = 8.dp)
                            .background(Color(0x73000000), RoundedCornerShape(9.dp))
                            .height(18.dp)
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .size(6.dp)
                                .background(Color(0xFF2DEC25), RoundedCornerShape(3.dp))
                        )
                        Text(
                            text = "在线",
                            fontWeight = FontWeight.W600,
                            style = AppTypography.labelSmall
                        )
                    }
                } else if (activity.viewModel.online.value == 2) {
                    // Same pill as above, with a red dot for the in-voice state.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(start = 8.dp, end = 6.dp, bottom = 8.dp)
                            .background(Color(0x73000000), RoundedCornerShape(9.dp))
                            .height(18.dp)
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .size(6.dp)
                                .background(Color(0xFFF44336), RoundedCornerShape(3.dp))
                        )
                        Text(
                            text = "语音中",
                            fontWeight = FontWeight.W600,
                            style = AppTypography.labelSmall
                        )
                    }
                }
            }
        }
    }
}
