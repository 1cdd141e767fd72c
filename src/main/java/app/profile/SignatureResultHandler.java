/*
 * Activity-result callback for the signature editor: on an OK result it copies the returned
 * CONTENT string into the view model's bio field. A non-OK result or a missing CONTENT extra
 * leaves the bio unchanged. An OK result without a data intent throws from requireNonNull.
 */
package app.profile;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import util.ResultUtils;

import com.zentanex.social.components.profile.EditProfileActivity;

import java.util.Objects;

public final class SignatureResultHandler implements ActivityResultCallback<ActivityResult> {
    public final EditProfileActivity activity;

    public SignatureResultHandler(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        EditProfileActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        if (ResultUtils.isResultOk(result)) {
            Intent intent = result.getData();
            Objects.requireNonNull(intent);
            String stringExtra = intent.getStringExtra("CONTENT");
            // The null check stops a result without CONTENT from clearing the bio.
            if (stringExtra != null) {
                activity.getViewModel().getBio().setValue(stringExtra);
            }
        }
    }
}
