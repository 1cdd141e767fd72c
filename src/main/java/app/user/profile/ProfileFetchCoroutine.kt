/*
 * Loads the profile for userId from the user-info endpoint and copies it into the view model's
 * Compose state and snapshot lists. It runs as an extension on UserProfileViewModel, launched from
 * its init block. It sets loadingEvent true before the request and false both in the callback
 * given to parseResponse and in the data branch. Numeric fields arrive as strings and are parsed
 * with a fallback of 0, so malformed values read as absent.
 */
package app.user.profile

import app.network.api.ApiClient
import app.network.parseResponse
import app.profile.ProfileOptions
import com.netease.nim.demo.DemoCache

internal suspend fun UserProfileViewModel.fetchData() {
    loadingEvent.value = true
    ApiClient.get().service.getUserInfo(userId)
        .parseResponse {
            loadingEvent.value = false
        }
        ?.data?.let { user ->
            loadingEvent.value = false

            // viewWechat reads this and sends no request while it is still empty.
            imAccountId = user.yx_accid

            val voiceAuth = user.voice_auth.toIntOrNull() ?: 0
            // Only a voice_auth of "1" fills the voice clip; any other value, including
            // non-numeric text, leaves voiceFile and voiceDuration empty.
            if (voiceAuth == 1) {
                voiceFile.value = user.voicefile
                // The duration is parsed as a decimal and truncated, so "12.8" shows as 12″; a
                // value that does not parse leaves the duration unset.
                user.voice_duration.toDoubleOrNull()?.let { voiceDuration.value = "${it.toInt()}″" }
            }

            online.value = user.online.toIntOrNull() ?: 0

            photos.addAll(user.photoimages?.split(',') ?: emptyList())
            avatar.value = user.avatar
            nickname.value = user.nickname
            notSelf.value = userId != DemoCache.getUserId()

            followed.value = user.follow == "1"
            female.value = user.gender == "0"

            // Tags build up in this order: age, marital state, height, weight, income, hometown,
            // location, education, occupation, housing, car. Age must exceed 18, so "25" adds
            // "25岁" while "18" adds nothing.
            val ageNum = user.age.toIntOrNull() ?: 0
            if (ageNum > 18) {
                tags.add("${user.age}岁")
            }

            addMappedItem(user.emotion, ProfileOptions.maritalMap) { tags.add(it) }

            val heightNum = user.height.toIntOrNull() ?: 0
            if (heightNum > 0) {
                tags.add("${user.height}cm")
            }
            val weightNum = user.weight.toIntOrNull() ?: 0
            if (weightNum > 0) {
                tags.add("${user.weight}kg")
            }

            addMappedItem(user.income, ProfileOptions.incomeMap, "年入") { tags.add(it) }
            addLabeledItem("家乡：", user.hometown) { tags.add(it) }
            addLabeledItem("所在地：", user.seat) { tags.add(it) }

            addMappedItem(user.education, ProfileOptions.educationMap) { tags.add(it) }
            addLabeledItem("", user.occupation) { tags.add(it) }
            addMappedItem(user.purchase, ProfileOptions.houseStateMap) { tags.add(it) }
            addMappedItem(user.car, ProfileOptions.carStateMap) { tags.add(it) }

            // Empty pieces and repeats are dropped, so "a,,b,a" yields [a, b].
            labels.addAll(
                user.label?.let { label ->
                    label.split(",").distinct().filter { it.isNotEmpty() }
                } ?: emptyList()
            )

            nameAuthenticated.value = user.name_authentication.toIntOrNull() == 1
            personAuthenticated.value = user.person_authentication.toIntOrNull() == 1
            wechatAuthenticated.value = user.wechat_auth.toIntOrNull() == 1

            vip.value = user.vip == "2"

            // A level such as "lv3" becomes 3; a missing or non-numeric level becomes 0.
            level.value = user.level?.replace("lv", "")?.toIntOrNull() ?: 0

            bio.value = user.bio ?: ""
            wechatId = user.wechat ?: ""
        }
}
