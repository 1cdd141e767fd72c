package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope

/**
 * <pre>
 *     desc  : 保存可复用的可组合 Lambda 实例
 * </pre>
 */
internal object ComposableSingletons {
    /**
     * Page label is one-based: index 0 of 5 shows "1/5".
     */
    val lambda_1: @Composable BoxScope.(i: Int, size: Int) -> Unit =
        { i: Int, size: Int -> PageTitle(title = "${i + 1}/${size}") }

    /**
     * Both entries are the same URL, so the two pages carry the same title.
     */
    val lambda_2: @Composable () -> Unit =
        { HorizontalTabPager(tabs = listOf("http://images.cang.com/2018/12/11/17/13610347_1544520478959453_w1124_h844.jpg", "http://images.cang.com/2018/12/11/17/13610347_1544520478959453_w1124_h844.jpg")) }

    val lambda_3: @Composable () -> Unit =
        { Box(contentAlignment = b1.a_2.a_3.b, content = { PageTitle(title = "1/10") }) }

    /**
     * Fixed sample values, current page 1 of 7.
     */
    val lambda_4: @Composable () -> Unit =
        { PagerIndicator(selectedPage = 1, pageCount = 7) }
}
