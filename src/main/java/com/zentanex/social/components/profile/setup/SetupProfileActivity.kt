/*
 * Builds the profile form in Compose straight from the activity's SetupProfileViewModel.
 * SetupScreen reads and writes the view model's fields directly and routes taps through action
 * objects built with the activity. onCreate sets the content first and then observes the view
 * model's loading and submitting LiveData with this activity as owner, so values arrive only while
 * it is started. The genderTip flag is local Compose state: remember keeps it across
 * recompositions, but a configuration change resets it.
 */
package com.zentanex.social.components.profile.setup

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.profile.setup.ColorBackgroundModifier
import app.profile.setup.ContainerBackgroundModifier
import app.profile.setup.InsetsPaddingModifier
import app.profile.setup.InviteCodeField
import app.profile.setup.InvokeCallbackAndResetAction
import app.profile.setup.OpenGalleryAction
import app.profile.setup.RandomNicknameAction
import app.profile.setup.SafeClickAction
import app.profile.setup.SetLoadingTrueAction
import app.profile.setup.SetupProfileComposables
import app.profile.setup.SetupProfileViewModel
import app.profile.setup.ShowDialogAction
import app.profile.setup.UpdateInviteCodeAction
import app.ui.callbacks.LiveDataObserver
import app.ui.events.ActivityObserver
import app.ui.theme.AppColors
import com.zentanex.social.common.components.BaseActivity
import networkimage.NetworkImage

/**
 * A new account's profile: avatar, nickname, gender, birth date and an invite code; once it is
 * saved, ActivityObserver kind 5 opens the next screen.
 */
class SetupProfileActivity : BaseActivity() {
    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes;
     * SetupScreen reaches the same instance through activity.viewModel.
     */
    val viewModel: SetupProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SetupProfileInsetsContent(this).invoke() }
        // Both observers are bound to this activity's lifecycle. They receive values only from
        // onStart on and are removed when the activity is destroyed.
        viewModel.loading.observe(this, LiveDataObserver(this))
        viewModel.submitting.observe(this, ActivityObserver(this))
    }

    companion object {
        @JvmField
        val defaultIndex = 0

        @Composable
        fun SetupScreen(activity: SetupProfileActivity) {
            val vm = activity.viewModel
            // While true, the warning dialog at the end of the screen is composed.
            var genderTip by remember { mutableStateOf(false) }
            val field = Modifier.fillMaxWidth().padding(vertical = 8.dp)
            // The 24dp padding is applied to whatever InsetsPaddingModifier returns, and the
            // children are spaced 12dp apart.
            Column(InsetsPaddingModifier(Modifier.fillMaxSize()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The clip comes before background and clickable, so both the grey fill and the
                // touch feedback are round; a tap runs OpenGalleryAction.
                Box(Modifier.align(Alignment.CenterHorizontally).size(80.dp).clip(CircleShape).background(AppColors.greyCC)
                    .clickable(onClick = OpenGalleryAction(activity)), contentAlignment = Alignment.Center) {
                    // vm.name is treated as the image address: an empty value shows the upload
                    // label, and any other value is loaded by NetworkImage to fill the circle.
                    if (vm.name.isEmpty()) Text("上传头像") else NetworkImage(vm.name, Modifier.fillMaxSize())
                }
                Row(ColorBackgroundModifier(AppColors.greyCC, RoundedCornerShape(8.dp))(field).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text field the row's spare width and leaves the link
                    // its natural width; each keystroke is written straight into vm.nickname.
                    BasicTextField(vm.nickname, { vm.nickname = it }, Modifier.weight(1f))
                    Text("换一个", Modifier.clickable(onClick = SafeClickAction(activity)), color = AppColors.pink)
                }
                Row(field, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    // Both labels are coloured by vm.agreed: true makes the first pink and the
                    // second grey, false the reverse. Only this label's tap goes through
                    // SetLoadingTrueAction.
                    Text("男", Modifier.clickable(onClick = SetLoadingTrueAction(activity)), color = if (vm.agreed) AppColors.pink else AppColors.grey99)
                    // Tapping this label changes nothing in the view model; it only raises
                    // genderTip.
                    Text("女", Modifier.clickable { genderTip = true }, color = if (vm.agreed) AppColors.grey99 else AppColors.pink)
                }
                // The same content is also passed as the dialog text below, so the warning can
                // appear both in the form and in the dialog.
                SetupProfileComposables.genderWarningContent()
                Text(vm.birthDate, field.clickable(onClick = ShowDialogAction(activity)))
                // Each new value goes to UpdateInviteCodeAction instead of being written here.
                // InviteCodeField draws the decoration around the inner text field it is given.
                BasicTextField(vm.inviteCode, UpdateInviteCodeAction(activity),
                    ContainerBackgroundModifier(AppColors.greyCC, RoundedCornerShape(8.dp))(field).padding(12.dp),
                    decorationBox = { InviteCodeField(activity).invoke(it) })
                // The full-width button runs RandomNicknameAction, with startJourneyButtonContent
                // as its label.
                Button(RandomNicknameAction(activity), Modifier.fillMaxWidth(), content = SetupProfileComposables.startJourneyButtonContent)
            }
            if (genderTip) {
                // Dismissal hands SetupProfileDoneAction a setter for genderTip. The confirm
                // button gives InvokeCallbackAndResetAction a callback that stores the negation of
                // its argument.
                AlertDialog(
                    onDismissRequest = SetupProfileDoneAction { genderTip = it },
                    confirmButton = { TextButton(InvokeCallbackAndResetAction({ genderTip = !it }, activity), content = SetupProfileComposables.confirmButtonContent) },
                    title = SetupProfileComposables.warmTipDialogContent,
                    text = SetupProfileComposables.genderWarningContent
                )
            }
        }
    }
}
