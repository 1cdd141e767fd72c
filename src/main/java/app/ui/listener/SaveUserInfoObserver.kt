/*
 * RxJava observer for a save request's response body: it logs the body or the error and then
 * closes the given edit activity.
 */
package app.ui.listener

import com.zentanex.social.bat.activity.EditUserInfoActivity
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import app.util2.AppLogger
import io.reactivex.Observer
import java.io.IOException

class SaveUserInfoObserver(private val activity: EditUserInfoActivity) : Observer<ResponseBody> {
    override fun onNext(responseBody: ResponseBody) {
        try {
            // If string() throws IOException while reading the body, the finish call is skipped
            // and the activity stays open.
            AppLogger.log("EditUserInfoActivity save == ${responseBody.string()}")
            activity.finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        AppLogger.log("EditUserInfoActivity save ${e.message}")
        activity.finish()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
