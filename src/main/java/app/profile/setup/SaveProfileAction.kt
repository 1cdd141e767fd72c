/*
 * Submits the setup-profile form. It works out an age from the view model's birth date and rejects
 * ages outside 18 to 80 with a toast. Otherwise it sends the profile fields to the user-info API
 * and sets the view model's submitting flag once the response parses.
 */
package app.profile.setup

import app.network.api.ApiClient
import app.network.parseResponse
import app.toast.AppUtils2
import com.netease.nim.demo.DemoCache

/**
 * 提交完善资料 — 年龄校验 + 提交资料 + 标记成功
 */
class SaveProfileAction(
    private val viewModel: SetupProfileViewModel
) {
    suspend operator fun invoke() {
        val birthCal = java.util.Calendar.getInstance()
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
        birthCal.time = sdf.parse(viewModel.birthDate)!!
        // Age counts full years: a birthday later in the current year is not counted yet, so
        // someone born 2006-12-31 counts as 17 until that day in 2024.
        val now = java.util.Calendar.getInstance()
        var age = now.get(java.util.Calendar.YEAR) - birthCal.get(java.util.Calendar.YEAR)
        if (now.get(java.util.Calendar.MONTH) < birthCal.get(java.util.Calendar.MONTH) ||
            (now.get(java.util.Calendar.MONTH) == birthCal.get(java.util.Calendar.MONTH) &&
                now.get(java.util.Calendar.DAY_OF_MONTH) < birthCal.get(java.util.Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        // The range is inclusive: an age of 18 or 80 passes, while 17 or 81 shows the toast and
        // returns before loading is turned on, so no request is sent.
        if (age !in 18..80) {
            AppUtils2.showOnMainThread("年龄选择区间为18-80岁之间")
            return
        }

        viewModel.loading.value = true
        // Arguments are positional, and only the user id, nickname, agreement flag ("1"/"0"),
        // name, birth date and invite code are filled. An empty invite code is sent as null rather
        // than an empty string.
        val resp = ApiClient.getInstance().apiService.updateUserInfo(
            DemoCache.getUserId(),
            viewModel.nickname,
            null,
            if (viewModel.agreed) "1" else "0",
            viewModel.name,
            null, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null,
            null, null,
            viewModel.birthDate,
            null, null, null,
            if (viewModel.inviteCode.isEmpty()) null else viewModel.inviteCode,
            null
        )
        // The block given to parseResponse clears loading. A non-null result also clears loading
        // and then sets submitting to true, marking success for observers.
        if (resp.parseResponse { viewModel.loading.value = false } != null) {
            viewModel.loading.value = false
            viewModel.submitting.value = true
        }
    }
}
