/*
 * Loads the current user's profile when the view model is created and copies each field into
 * observable state for the edit screen. Numeric codes become display text through the
 * ProfileOptions maps or a unit suffix. The photos list is shared: the load, uploadImages and the
 * photo list's remove action all change it in place. save reads every state back, turns unset ones
 * into nulls and sends them in one update request. save does nothing until the load has succeeded.
 */
package app.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bean.UserInfo
import kotlinx.coroutines.launch
import app.viewmodel2.ObservableValue
import app.network.parseResponse
import app.toast.AppUtils2
import app.upload.OssUploader

class EditProfileViewModel : ViewModel() {

    /**
     * Set only when the profile load returns data. While it is null, save returns at once.
     */
    var userInfo: UserInfo? = null

    /**
     * Sent on save only when it is at least 1. Otherwise the age argument is null.
     */
    var age: Int = 0

    /**
     * Sent on save only when voice.changed is true.
     */
    var voiceDuration: Int = 0

    @JvmField
    var photos = ArrayList<String>()
    val avatar = ObservableField<String>()
    val voice = VoiceVerifyState()
    val nickname = ObservableField<String>()
    val birthday = DescriptionState()
    val emotion = OptionState()
    val height = OptionState()
    val weight = OptionState()
    val education = OptionState()
    val hometown = DescriptionState()
    val seat = DescriptionState()
    val occupation = DescriptionState()
    val income = OptionState()
    val reside = OptionState()
    val purchase = OptionState()
    val car = OptionState()
    val bio = DescriptionState()
    val labels = ProfileTagsState()


    val backgroundImagesLiveData = ObservableValue<List<String>>()
    val userInfoLiveData = ObservableValue<UserInfo>()
    val saving = ObservableValue<Boolean>()
    val saveSuccess = ObservableValue<Boolean>()

    init {
        viewModelScope.launch {
            val userId = DemoCache.getUserId()
            val response = ApiClient.getInstance().apiService.getUserInfo(userId)
            val body = response.parseResponse<UserInfo>()
            // A failed or empty response stops here. The fields keep their defaults, and userInfo
            // stays null.
            val it = body?.data ?: return@launch
            userInfo = it
            userInfoLiveData.post(it)

            // Appends to photos, so it relies on the list still being empty at this
            // point.
            it.backgroundimages?.let {
                photos.addAll(it)
                backgroundImagesLiveData.post(photos)
            }
            avatar.set(it.avatar)
            nickname.set(it.nickname)
            birthday.setValue(it.birthday ?: "")
            // A missing or non-numeric code becomes 0, which the setters treat as "not set".
            setOptionValue(emotion, ProfileOptions.maritalMap, it.emotion.toIntOrNull() ?: 0)
            setUnitValue(height, it.height.toIntOrNull() ?: 0, "cm")
            setUnitValue(weight, it.weight.toIntOrNull() ?: 0, "kg")
            setOptionValue(education, ProfileOptions.educationMap, it.education.toIntOrNull() ?: 0)
            hometown.setValue(it.hometown ?: "")
            seat.setValue(it.seat ?: "")
            occupation.setValue(it.occupation ?: "")
            setOptionValue(income, ProfileOptions.incomeMap, it.income.toIntOrNull() ?: 0)
            setOptionValue(reside, ProfileOptions.housingMap, it.reside.toIntOrNull() ?: 0)
            setOptionValue(purchase, ProfileOptions.houseStateMap, it.purchase.toIntOrNull() ?: 0)
            setOptionValue(car, ProfileOptions.carStateMap, it.car.toIntOrNull() ?: 0)
            bio.setValue(it.bio ?: "")
            // Full-width commas are turned into ASCII commas before splitting. For example,
            // "a，b,,c" gives ["a","b","","c"], and setLabels then drops the empty entry.
            setLabels(it.label?.replace("，", ",")?.split(",")?.toMutableList() ?: emptyList())
            voice.updateStatus(
                it.voicefile,
                it.voice_auth.toIntOrNull() ?: 0,
                false
            )
        }
    }

    /**
     * Treats 0 as unset. For example, 170 with "cm" shows "170cm", while 0 shows the not-filled
     * text.
     */
    fun setUnitValue(option: OptionState, value: Int, unit: String) {
        option.hasValue.set(value != 0)
        option.value = value
        option.displayText.set(if (option.hasValue.get()) "${value}$unit" else "未填写")
    }

    /**
     * The display text is the map entry for the code. A code with no entry, such as 0 when 0 is
     * not mapped, sets null text.
     */
    fun setOptionValue(option: OptionState, options: Map<Int, String>, value: Int) {
        option.hasValue.set(value != 0)
        option.value = value
        option.displayText.set(options[value])
    }

    /**
     * Replaces the tags rather than adding to them, and skips empty strings. Three tags show
     * "3/10".
     */
    fun setLabels(labels: List<String>) {
        this.labels.tags.clear()
        this.labels.tags.addAll(labels.filter { it.isNotEmpty() })
        this.labels.hasValue.set(this.labels.tags.isNotEmpty())
        this.labels.displayText.set(if (this.labels.hasValue.get()) "${this.labels.tags.size}/10" else "未填写")
    }

    /** Uploads the picked photos and appends their addresses; a failed upload is left out. */
    fun uploadImages(paths: List<String>) = viewModelScope.launch {
        // Uploads run one after another. Each address that succeeds is appended to photos in the
        // order it was picked.
        paths.mapNotNullTo(photos) { OssUploader.instance.uploadPicture(it, false) }
        backgroundImagesLiveData.post(photos)
    }

    fun uploadAvatar(path: String) = viewModelScope.launch {
        // A null upload result leaves the avatar unchanged and shows a failure message.
        OssUploader.instance.uploadPicture(path, true)?.let { avatar.set(it) } ?: AppUtils2.showOnMainThread("上传失败")
    }

    fun save(callback: ((success: Boolean) -> Unit)?) = viewModelScope.launch {
        if (userInfo == null) {
            return@launch
        }
        saving.post(true)

        val userId = DemoCache.getUserId()
        val userNick = nickname.get()
        val photo = photos.joinToString(",")
        val avatar = avatar.get()
        val sign = bio.getValueOrNull()
        val voiceFile = if (voice.changed) voice.voiceFile else null
        val duration = if (voice.changed) voiceDuration.toString() else null
        // This local age hides the field of the same name. It is the field's value as a string, or
        // null when the value is below 1.
        val age = if (age >= 1) age.toString() else null
        val emotion = emotion.getValueOrNull()
        val height = height.getValueOrNull()
        val weight = weight.getValueOrNull()
        val education = education.getValueOrNull()
        val hometown = hometown.getValueOrNull()
        val city = seat.getValueOrNull()
        val occupation = occupation.getValueOrNull()
        val income = income.getValueOrNull()
        val reside = reside.getValueOrNull()
        val purchase = purchase.getValueOrNull()
        val car = car.getValueOrNull()
        val birthday = birthday.getValueOrNull()
        // Labels are sent only when there is at least one non-empty tag.
        val labels = if (labels.hasValue.get()) labels.tags.joinToString(",") else null

        // Arguments are passed by position, so their order must match the updateUserInfo
        // parameters. The literal nulls fill positions this screen does not set.
        val response = ApiClient.getInstance().apiService.updateUserInfo(
            userId,
            userNick,
            photo,
            null,
            avatar,
            duration,
            sign,
            voiceFile,
            age,
            emotion,
            height,
            weight,
            education,
            hometown,
            city,
            occupation,
            income,
            reside,
            purchase,
            car,
            null,
            birthday,
            null,
            null,
            null,
            null,
            labels
        )

        // The lambda passed to parseResponse posts saving as false. On a null result the coroutine
        // returns before showing the success message.
        response.parseResponse<Any> {
            saving.post(false)
        } ?: return@launch

        AppUtils2.showOnMainThread("保存成功")
        saving.post(false)
        // Only one of the two signals is sent: either the callback runs or saveSuccess is posted.
        if (callback != null) {
            callback(true)
        } else {
            saveSuccess.post(true)
        }
    }
}
