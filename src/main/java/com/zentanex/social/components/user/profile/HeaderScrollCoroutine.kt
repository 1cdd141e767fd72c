/*
 * Holds two coroutine bodies that scroll a ScrollState to the position of a page.
 * HeaderScrollCoroutine launches ScrollOffsetAnimation in its stored scope and returns without
 * waiting. ScrollOffsetAnimation suspends in animateScrollTo until the scroll animation finishes.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.foundation.ScrollState
import app.util.CommonUtils.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HeaderScrollCoroutine(
    val scope: CoroutineScope,
    val pagerState: ScrollState,
    val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.launch(block = ScrollOffsetAnimation(pagerState, page))
    }
}

class ScrollOffsetAnimation(
    val scrollState: ScrollState,
    val page: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Example: page 0 targets 0, and page 3 targets dpToPx(52) × 3 + dpToPx(4), in the pixel units
     * dpToPx returns.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // 52dp per page, plus a single 4dp gap when the page isn't the first
        scrollState.animateScrollTo(dpToPx(52) * page + if (page == 0) 0 else dpToPx(4))
    }
}
