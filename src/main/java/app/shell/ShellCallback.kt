package app.shell

import app.request.RequestCallback
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zentanex.social.bat.bean.ShellBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import app.util2.AppLogger
import java.io.IOException

class ShellCallback(val callback: RequestCallback) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {}

    /**
     * A body that cannot be read is passed to onErrorRequest with the IOException message;
     * a body that Gson cannot parse is passed there with the parse exception message.
     */
    override fun onNext(responseBody: ResponseBody) {
        try {
            val data = responseBody.string()
            val shell = Gson().fromJson(data, ShellBean::class.java)
            AppLogger.log("getShell == $data")
            // Runs only after the body was read and parsed; the raw text is logged first.
            callback.onSuccessRequest(shell)
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onErrorRequest(e.message)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            callback.onErrorRequest(e.message)
        }
    }

    /**
     * Transport errors reach the same error callback as read failures.
     */
    override fun onError(e: Throwable) {
        callback.onErrorRequest(e.message)
    }

    override fun onComplete() {}
}
