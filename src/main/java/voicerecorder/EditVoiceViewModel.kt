/*
 * Cycles through a list of reading texts and uploads a recorded voice file, reporting upload
 * progress through events.
 */
package voicerecorder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.toast.AppUtils2
import app.upload.OssUploader
import com.netease.nim.demo.DemoCache
import kotlinx.coroutines.launch

/** The voice signature editor: the texts to read, one shown at a time, and the upload of a recording. */
class EditVoiceViewModel : ViewModel() {
    val items = ArrayList<String>()
    val text = mutableStateOf("")
    /** True while a recording is being uploaded. */
    val events = MutableLiveData<Boolean>()
    /**
     * Starting at -1 makes the first nextText show items[0].
     */
    private var index = -1

    fun nextText() {
        if (items.isEmpty()) return
        // Wraps around: with 3 items, index 2 goes back to 0. An empty list leaves the text
        // unchanged.
        index = (index + 1) % items.size
        text.value = items[index]
    }

    /** Uploads the recorded file and hands its address to done; a failed upload shows a toast. */
    fun upload(path: String, done: (String) -> Unit) = viewModelScope.launch {
        events.value = true
        // The remote name joins the user id and a new file id, as voice/<user>_<id>.m4a.
        val url = OssUploader.uploadFile("voice/${DemoCache.getUserId()}_${OssUploader.newFileId()}.m4a", path)
        events.value = false
        if (url.isNullOrEmpty()) AppUtils2.showOnMainThread("上传失败") else done(url)
    }
}
