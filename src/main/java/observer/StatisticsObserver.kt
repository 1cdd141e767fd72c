/*
 * Passes each loading flag straight to the statistics activity's setLoading.
 */
package observer

import androidx.lifecycle.Observer
import com.zentanex.social.components.statistics.StreamerStatisticsActivity

/** Shows the statistics screen's loading state. */
class StatisticsObserver(private val activity: StreamerStatisticsActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = activity.setLoading(value)
}
