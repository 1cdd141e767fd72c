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
        // A date not in yyyy-MM-dd form throws ParseException here, so the call fails before any
        // request or loading change.
        birthCal.time = sdf.parse(viewModel.birthDate)!!
        // Age counts calendar years only, ignoring month and day: someone born 2006-12-31 counts
        // as 18 on any day of 2024.
        val age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - birthCal.get(java.util.Calendar.YEAR)
        if (age !in 18..80) {
            AppUtils2.showOnMainThread("年龄选择区间为18-80岁之间")
            return
        }

        // Loading is cleared only by the result handling below; an exception from the request
        // leaves it set.
        viewModel.loading.value = true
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
        // A non-null parsed result means success: loading is cleared and submitting is set.
        if (resp.parseResponse { viewModel.loading.value = false } != null) {
            viewModel.loading.value = false
            viewModel.submitting.value = true
        }
    }
}
