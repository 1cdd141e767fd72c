/*
 * Click callback that launches PagerScrollCoroutine in the given scope, so invoke returns at once
 * while the pager animates to page; cancelling that scope also cancels the animation.
 */
package com.zentanex.social.components.user.profile

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class PagerScrollAction(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val page: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = PagerScrollCoroutine(pagerState, page))
    }
}
