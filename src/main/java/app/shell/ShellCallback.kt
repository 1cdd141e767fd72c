package app.shell

import callback.RequestCallback2
import com.google.gson.Gson
import com.zentanex.social.bat.bean.ShellBean
import fn.j0_2
import gl.f_2
import il.b_2
import log.AppLogger
import java.io.IOException

class ShellCallback(val callback: RequestCallback2) : f_2<j0_2> {
    override fun a(d: b_2) {}

    /**
     * A body that cannot be read is passed to onErrorRequest with the IOException message;
     * exceptions from Gson parsing are not caught here.
     */
    override fun c(responseBody: j0_2) {
        try {
            val data = responseBody.string()
            val shell = Gson().fromJson(data, ShellBean::class.java)
            AppLogger.log("getShell == $data")
            // Runs only after the body was read and parsed; the raw text is logged first.
            callback.onSuccessRequest(shell)
        } catch (e: IOException) {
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
