/*
 * Runs one of several edit-profile actions on a tap, chosen by the fixed caseId: closing the
 * screen, the car and weight pickers, launching the occupation and tag editors, and toggling voice
 * playback. The editors return their results through the activity's launchers, not through this
 * listener.
 */
package app.profile

import android.content.Intent
import android.view.View
import com.luck.picture.lib.tools.DoubleUtils
import com.zentanex.social.bat.R
import com.zentanex.social.components.profile.EditProfileActivity
import com.zentanex.social.components.profile.edit.CommonEditActivity
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity
import player.PlayerManager

/**
 * caseId picks which profile action this listener runs. Any id not matched below opens the
 * avatar gallery.
 */
class EditProfileClickListener(val activity: EditProfileActivity, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.run {
                    // The same filtered map feeds both the picker labels and CarSelectLambda, so a
                    // picked index points to the same entry in both as long as the map keeps its
                    // iteration order.
                    filterOptions(ProfileOptions.carStateMap).let { optionMap -> showOptionsPicker(optionMap.values.toMutableList(), CarSelectLambda(activity, optionMap)) }
                }
            }
            2 -> {
                // The editor is seeded with the current occupation and a title, and gets minimum
                // and maximum length limits of 1 and 20.
                val intent = Intent(activity, CommonEditActivity::class.java)
                    .putExtra("NAME", "职业")
                    .putExtra("CONTENT", activity.viewModel.occupation.text)
                    .putExtra("MIN", 1)
                    .putExtra("max_length", 20)
                activity.occupationLauncher.launch(intent)
            }
            3 -> {
                val intent = Intent(activity, EditTagsActivity::class.java)
                // The tags are sent as an array because Intent extras take a typed array, not a
                // MutableList.
                intent.putExtra("LIST", activity.viewModel.labels.tags.toTypedArray())
                activity.tagsLauncher.launch(intent)
            }
            4 -> {
                // Rapid repeat taps are dropped, so one burst of taps cannot start and stop
                // playback in the same moment.
                if (!DoubleUtils.isFastDoubleClick()) {
                    // 播放器在首次点击时创建
                    try {
                        // Reading a lateinit property before it is assigned throws, so this bare
                        // read only checks whether the manager exists.
                        activity.playerManager
                    } catch (e: UninitializedPropertyAccessException) {
                        activity.playerManager = PlayerManager()
                    }
                    // The current icon also serves as the playback state: the play icon starts the
                    // audio held in voice.reason and shows the pause icon, and the pause icon
                    // releases the player and shows the play icon. Any other icon value does
                    // nothing.
                    when (activity.viewModel.voice.getVoiceIcon().get()) {
                        R.drawable.voice -> {
                            activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice_pause)
                            activity.playerManager.play(activity, activity, activity.viewModel.voice.reason, VoicePlayerListener(activity))
                        }
                        R.drawable.voice_pause -> {
                            activity.viewModel.voice.getVoiceIcon().set(R.drawable.voice)
                            activity.playerManager.release()
                        }
                    }
                }
            }
            // The weight labels go straight to the picker, so index 0 stands for 30kg.
            5 -> activity.showOptionsPicker(ProfileOptions.weightList.toMutableList(), WeightSelectedHandler(activity))
            else -> EditProfileClickListener2(activity, 3).onClick(v)
        }
    }

}
