/*
 * Shows a white screen of seven statistics read from StatisticsViewModel. onCreate sets the window
 * background, subscribes a StatisticsObserver to the view model's event, then sets content that
 * runs AppThemeContent, StatisticsScreenContent and finally the companion StatisticsScreen. That
 * screen draws a title bar, three rows of weighted cards built by StatisticsRow, and a note.
 */
package com.zentanex.social.components.statistics

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.zentanex.social.common.components.BaseActivity
import observer.StatisticsObserver
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppThemeContent
import viewmodel.StatisticsViewModel
import widget.TitleBar

class StreamerStatisticsActivity : BaseActivity() {

    /**
     * Kept in the companion so StatisticsScreenContent can call it with an explicit activity,
     * through which it reads view-model values and calls StatisticsRow.
     */
    companion object {

        @Composable
        fun StatisticsScreen(activity: StreamerStatisticsActivity) {
            Column(
                modifier = Modifier
            ) {
                TitleBar(activity, "我的数据统计")

                // Three cards split this row equally by weight: 8 dp row padding plus 4 dp card
                // padding gives 12 dp at each screen edge and 8 dp between cards.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 8.dp)) {
                    // Each value must be a non-null String, since StatisticsRow takes value:
                    // String.
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        "拨通率",
                        activity.viewModel.connectRate.value,
                    )
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        "拨打次数",
                        activity.viewModel.dialCount.value,
                    )
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        "被拨打次数",
                        activity.viewModel.dialedCount.value,
                    )
                }

                // Two cards share this row by weight: 7 dp row padding plus 5 dp card padding
                // keeps the same 12 dp edges as the first row, but leaves 10 dp between cards.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .padding(horizontal = 7.dp)) {
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 5.dp),
                        "成功接通次数",
                        activity.viewModel.connectedCount.value,
                    )
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 5.dp),
                        "打招呼次数",
                        activity.viewModel.greetingCount.value,
                    )
                }

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .padding(horizontal = 7.dp)) {
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 5.dp),
                        "当日在线时长",
                        activity.viewModel.onlineDuration.value,
                    )
                    activity.StatisticsRow(
                        rowScope = this,
                        modifier = Modifier.padding(horizontal = 5.dp),
                        "昨日文字回复率",
                        activity.viewModel.textReplyRate.value,
                    )
                }

                // The font size comes from AppDimens.spacing12, so it must be a TextUnit; the two
                // paddings stack to 17 dp on top and 12 dp elsewhere.
                Text(
                    text = "注：请和您的相关负责人确认好各项数据的相关说明和作用。",
                    fontSize = AppDimens.spacing12,
                    color = AppColors.mediumBlue,
                    modifier = Modifier.padding(top = 5.dp).padding(12.dp)
                )
            }
        }
    }

    /**
     * Created lazily by viewModels on first access and scoped to this activity; onCreate first
     * touches it after super.onCreate.
     */
    val viewModel by viewModels<StatisticsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        )

        // The activity is the lifecycle owner of this subscription, and the observer also holds
        // the activity.
        viewModel.event.observe(this, StatisticsObserver(this))

        setContent {
            AppThemeContent(
                content = { StatisticsScreenContent(this).invoke() }
            )
        }
    }



    /** A rounded card showing a statistic value above its label. */
    @Composable
    fun StatisticsRow(
        rowScope: RowScope,
        modifier: Modifier,
        label: String,
        value: String
    ) {
        // weight exists only inside RowScope, and this is a plain member function, so the caller's
        // scope is entered explicitly.
        with(rowScope) {
            // The caller's modifier comes first, so its padding lies outside the background and
            // forms the gaps between cards. RoundedCornerShape(12) is 12 percent of the shorter
            // side: on an 88 dp-high card wider than that, corners are about 10.6 dp. The 24 dp
            // top and 9 dp bottom padding leave 55 dp, with SpaceBetween pinning value to the top
            // and label to the bottom.
            Column(
                modifier = modifier
                    .height(88.dp)
                    .weight(1f)
                    .background(AppColors.cardBackground, RoundedCornerShape(12))
                    .padding(top = 24.dp, bottom = 9.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = value,
                    fontSize = 20.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = label,
                    fontSize = AppDimens.spacing12,
                    color = AppColors.mediumBlue,
                )
            }
        }
    }
}
