/*
 * Observes the stored hobbies and rebuilds the whole item list on every change, mapping each row
 * to a PostViewModel whose follow state is its checked flag. When the store is empty, the server's
 * label list is fetched in the activity's scope and inserted unchecked on the IO dispatcher. That
 * insert makes the observer fire again and show the new rows.
 */
package com.zentanex.social.video.hobby

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ListBinding2
import app.hobby.HobbyLayoutProvider
import app.hobby.HobbyListViewModel
import app.hobby.PostViewModel
import app.local.YemiHobby
import app.network.api.ApiClient
import app.network.api.UserSession
import app.network.parseResponse
import com.fentenex.iris.common.components.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.video.persistence.YemiDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The yemi hobbies: the stored hobbies, first taken from the server's tag list; a tap checks or unchecks one. */
class YemiHobbyActivity : BaseActivity() {
    val model = HobbyListViewModel().apply { itemLayout = HobbyLayoutProvider.INSTANCE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ListBinding2>(this, R.layout.yemi_activity_hobby).setItem(model)
        val dao = YemiDatabase.instance(this).hobbyDao()
        dao.observeHobbies().observe(this) { hobbies ->
            model.items.clear()
            model.items.addAll(hobbies.map { hobby ->
                PostViewModel(hobby.name).apply {
                    // Only a checked value of exactly 1 counts as checked.
                    isFollow.set(hobby.checked == 1)
                    hobbyId = hobby.id
                }
            })
            if (hobbies.isEmpty()) lifecycleScope.launch {
                val labels = ApiClient.get().api.getLabelList(UserSession.getInstance().userId).parseResponse()?.data
                    ?: return@launch
                withContext(Dispatchers.IO) { dao.insertHobbies(labels.map { YemiHobby(it.id, it.name, 0) }) }
            }
        }
    }

    companion object {
        @JvmField
        var selectedIndex = 0
    }
}
