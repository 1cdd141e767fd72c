package app.network

import com.zentanex.social.api.base.JsonModel

// Default failure callback that does nothing.
object IgnoreFailureHandler : (JsonModel<*>?) -> Unit {
    /**
     * Left empty so parseResponse callers may omit a failure handler.
     */
    override fun invoke(model: JsonModel<*>?) {

    }
}
