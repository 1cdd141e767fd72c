/*
 * Uses setValue on the main thread and postValue elsewhere, because setValue throws when called
 * off the main thread.
 */
package app.viewmodel2

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A live value that can be posted from any thread; on the main thread each posted value reaches the
 * observers, so values posted one after another are not merged.
 */
class ObservableValue<T> : MutableLiveData<T>() {

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            // LiveData keeps only the latest pending posted value, so several posts from another
            // thread may reach observers as one.
            postValue(value)
        }
    }
}
