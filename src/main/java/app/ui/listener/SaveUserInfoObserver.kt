package app.ui.listener

import com.zentanex.social.bat.activity.EditUserInfoActivity
import fn.j0_2
import il.b_2
import logging.AppLogger
import network.ResponseObserver
import java.io.IOException

class SaveUserInfoObserver(private val activity: EditUserInfoActivity) : ResponseObserver<j0_2> {
    override fun onNext(responseBody: j0_2) {
        try {
            // Reading the body consumes it; if that read throws, the activity is not finished and
            // stays open.
            AppLogger.log("EditUserInfoActivity save == ${responseBody.string()}")
            activity.finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A failed save still closes the screen, so the user is never left waiting on an error.
     */
    override fun onError(e: Throwable) {
        AppLogger.log("EditUserInfoActivity save ${e.message}")
        activity.finish()
    }

    override fun onSubscribe(d: b_2) {
    }

    override fun onComplete() {
    }
}
