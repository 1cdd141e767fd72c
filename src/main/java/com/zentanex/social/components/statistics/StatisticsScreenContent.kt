/*
 * Composable content that renders StatisticsScreen for its activity; the activity's setContent
 * invokes it inside AppThemeContent.
 */
package com.zentanex.social.components.statistics

import androidx.compose.runtime.Composable

class StatisticsScreenContent(
    private val activity: StreamerStatisticsActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StreamerStatisticsActivity.StatisticsScreen(activity)
    }
}
