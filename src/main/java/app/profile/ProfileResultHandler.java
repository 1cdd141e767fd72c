/*
 * Activity-result callback for two profile-edit fields, selected by index. Index 0 writes the
 * returned CONTENT text into the occupation field. Any other index reads CONTENT plus an INTEGER
 * extra. It then launches a coroutine in the view model's scope that applies both values through
 * SetUnitValueCoroutine, so the update runs after this callback returns. Results that are not OK,
 * or that lack CONTENT, change nothing.
 */
package app.profile;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.text.CoroutineScopes;
import util.ResultUtils;

import com.zentanex.social.components.profile.EditProfileActivity;

import java.util.Objects;

public final class ProfileResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int index;
    public final EditProfileActivity activity;

    public ProfileResultHandler(EditProfileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (this.index) {
            case 0: {
                EditProfileActivity activity = this.activity;
                ActivityResult result = (ActivityResult) obj;
                if (ResultUtils.isResultOk(result)) {
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    String stringExtra = data.getStringExtra("CONTENT");
                    if (stringExtra != null) {
                        activity.getViewModel().getOccupation().setValue(stringExtra);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                EditProfileActivity activity = this.activity;
                ActivityResult result = (ActivityResult) obj;
                if (ResultUtils.isResultOk(result)) {
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    final String stringExtra = data.getStringExtra("CONTENT");
                    Intent unitData = result.getData();
                    Objects.requireNonNull(unitData);
                    // INTEGER defaults to 0 when absent; for example, a result with CONTENT but no
                    // INTEGER still launches with 0.
                    final int intExtra = unitData.getIntExtra("INTEGER", 0);
                    if (stringExtra != null) {
                        final EditProfileViewModel viewModel = activity.getViewModel();
                        // Launched with the empty context and default start, so the coroutine is
                        // scheduled at once in the scope returned for the view model.
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopes.scopeOf(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetUnitValueCoroutine(stringExtra, viewModel, intExtra));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
