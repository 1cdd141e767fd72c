/*
 * Shows or hides an activity's loading indicator when run: run calls showLoading with the flag
 * given at construction.
 */
package handlers

import com.fentenex.iris.common.components.BaseActivity

class LoadingRunnable(private val activity: BaseActivity, private val loading: Boolean) : Runnable {
    override fun run() = activity.showLoading(loading)
}
