/*
 * Holds the state of one user's profile screen for userId: Compose mutable state and snapshot
 * lists that the UI reads, plus two ObservableValue events. Its init block launches fetchData in
 * viewModelScope. The suspend extensions in this package write these fields: fetching, follow
 * toggling, WeChat unlock and WeChat view.
 */
package app.user.profile

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel2.ObservableValue
import kotlinx.coroutines.launch
import java.util.Calendar

class UserProfileViewModel(internal val userId: String) : ViewModel() {
    val loadingEvent = ObservableValue<Boolean>()

    val unlockSuccessEvent = ObservableValue<Boolean>()

    val avatar = mutableStateOf("")

    /**
     * Filled by fetchData; viewWechat treats an empty value as the profile not yet loaded.
     */
    internal var imAccountId = ""

    val followed = mutableStateOf(false)

    val female = mutableStateOf(true)

    val nickname = mutableStateOf("")

    val voiceFile = mutableStateOf("")

    val voiceDuration = mutableStateOf("")

    var tags = SnapshotStateList<String>()

    var labels = SnapshotStateList<String>()

    var photos = SnapshotStateList<String>()

    val nameAuthenticated = mutableStateOf(false)

    val personAuthenticated = mutableStateOf(false)

    val wechatAuthenticated = mutableStateOf(false)

    val notSelf = mutableStateOf(false)

    val bio = mutableStateOf("")

    val vip = mutableStateOf(false)

    val online = mutableStateOf(0)

    /**
     * This is a plain field, not observable state, so the UI learns of a new ID only through
     * showWechatDialog or showWechatUnlockDialog.
     */
    internal var wechatId = ""

    var wechatViewed = mutableStateOf(false)

    var showWechatDialog = mutableStateOf(false)

    var showWechatUnlockDialog = mutableStateOf(false)

    val level = mutableStateOf(0)

    val birthDate = mutableStateOf("${Calendar.getInstance().get(Calendar.YEAR) - 27}-01-01")

    val userMinute = mutableStateOf(0)

    val wxVideoMinute = mutableStateOf(0)


    init {
        viewModelScope.launch {
            fetchData()
        }
    }

    /**
     * Calls [block] only if [value] is not null or empty.
     */
    internal inline fun addLabeledItem(prefix: String, value: String?, block: (String) -> Unit) {
        value?.let {
            if (it.isNotEmpty()) {
                block("$prefix$it")
            }
        }
    }

    /**
     * Resolves [value] against [map], calling [block] with the mapped label
     * only if the value parses to a positive number.
     */
    internal inline fun addMappedItem(
        value: String?,
        map: Map<Int, String>,
        prefix: String = "",
        block: (String) -> Unit
    ) {
        // Null, "abc", "0" and "-1" all give a code of 0 or less and add nothing; "2" with prefix
        // "年入" passes "年入" followed by map[2].
        val code = value?.toIntOrNull() ?: 0
        if (code > 0) {
            block("$prefix${map[code]}")
        }
    }

    fun isFollowed(): Boolean = followed.value

    /**
     * The properties level, nickname and voiceFile already compile to getLevel, getNickname and
     * getVoiceFile returning MutableState. These JvmName renames keep the JVM signatures from
     * clashing.
     */
    @JvmName("levelValue")
    fun getLevel(): Int = level.value

    @JvmName("nicknameValue")
    fun getNickname(): String = nickname.value

    fun isPersonAuthenticated(): Boolean = personAuthenticated.value

    fun isNameAuthenticated(): Boolean = nameAuthenticated.value

    @JvmName("voiceFileValue")
    fun getVoiceFile(): String = voiceFile.value

    fun isVip(): Boolean = vip.value

    fun setWechatId(wechat: String) {
        wechatId = wechat
    }
}
