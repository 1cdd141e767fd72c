/*
 * Coroutine body that suspends until the pager has finished animating to page; PagerScrollAction
 * launches it from a click.
 */
package com.zentanex.social.components.user.profile

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class PagerScrollCoroutine(
    val pagerState: PagerState,
    val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
