/*
 * Builds a paged tab strip in Compose with a dot indicator and a corner title label.
 * HorizontalTabPager gives the Accompanist pager one page per tab and attaches a clickable
 * modifier to each page that reports its index through onIndexChange. It then overlays an
 * indicator fed from the shared PagerState. PagerIndicator is the default indicator, and PageTitle
 * pins a translucent label to the bottom-end of its box.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/**
 * Colors only the dot whose index equals selectedPage; for selectedPage 2 and pageCount 4 the
 * third dot gets selectedColor. A selectedPage outside 0 until pageCount leaves every dot
 * unselected.
 */
@Composable
fun PagerIndicator(
    selectedPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    indicatorSize: Dp = 7.dp,
    selectedColor: Color = AppColors.accentOrange,
    unselectedColor: Color = Color(0x99FFFFFF),
    spacing: Dp = 9.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // A zero or negative count leaves the row empty.
        if (pageCount <= 0) return@Row
        // A corner radius equal to indicatorSize is at least half the side, so each square dot
        // renders as a circle.
        repeat(pageCount) { index ->
            Box(
                modifier = Modifier
                    .size(indicatorSize)
                    .background(
                        color = if (selectedPage == index) selectedColor else unselectedColor,
                        shape = RoundedCornerShape(indicatorSize),
                    ),
            )
        }
    }
}

/**
 * Callers may pass their own PagerState to read or drive the page from outside, and a null
 * indicator hides the overlay.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HorizontalTabPager(
    tabs: List<String>,
    modifier: Modifier = Modifier,
    pagerModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageModifier: (PagerScope, Int) -> Modifier = { _, _ -> Modifier },
    titleSize: Dp = 0.dp,
    initialPage: Int = 0,
    state: PagerState = rememberPagerState(initialPage = initialPage),
    indicator: (@Composable BoxScope.(current: Int, total: Int) -> Unit)? = { current, total ->
        PagerIndicator(current, total)
    },
    pageHorizontalPadding: Dp = Dp.Unspecified,
    pageVerticalPadding: Dp = Dp.Unspecified,
    onIndexChange: (Int) -> Unit = {},
) {
    // With no tabs nothing is composed, not even the outer Box.
    if (tabs.isEmpty()) return

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        HorizontalPager(
            count = tabs.size,
            modifier = pagerModifier,
            state = state,
            contentPadding = contentPadding,
        ) { page ->
            val titleModifier = pageModifier(this, page)
                .width(pageHorizontalPadding)
                .height(pageVerticalPadding)
                .composed {
                    // composed gives each page its own remembered interaction source, and a null
                    // indication draws no ripple. A tap only reports the page index; this code
                    // does not scroll the pager.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onIndexChange(page) }
                }

            TabTitle(tabs[page], titleModifier, titleSize, 0)
        }

        // Invoked after the pager, so it draws on top of the pages; reading state.currentPage
        // recomposes it when the page changes.
        indicator?.invoke(this, state.currentPage, tabs.size)
    }
}


@Composable
fun BoxScope.PageTitle(title: String, modifier: Modifier = Modifier) {
    // The padding before the background acts as a 10dp outer margin, and the padding after it
    // insets the text 8dp horizontally and 2dp vertically inside the rounded backdrop.
    val mod = modifier
        .align(Alignment.BottomEnd)
        .padding(10.dp)
        .background(Color(0x99000000), shape = RoundedCornerShape(10.dp))
        .padding(horizontal = 8.dp, vertical = 2.dp)
    Text(
        text = title,
        modifier = mod,
        style = AppTypography.label,
    )
}
