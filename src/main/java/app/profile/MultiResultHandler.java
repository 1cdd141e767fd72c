/*
 * Activity-result callback whose index chooses among three unrelated jobs. Index 0 copies an
 * edited nickname into the profile view model. Index 1 turns a returned string array into the
 * label list. The splash constructor fixes index 2, which treats the result as a permission map.
 * It logs whether READ_PHONE_STATE was granted, records that the request was made, and goes on to
 * the device-info lookup. For indices 0 and 1, a result without an OK code leaves state unchanged.
 */
package app.profile;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util2.ShowOnceFlags;
import collection.ArrayUtils;
import util.ResultUtils;

import com.zentanex.social.common.components.BaseSplashActivity;
import com.zentanex.social.components.profile.EditProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class MultiResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int index;
    /**
     * Typed as Object because it holds either an EditProfileActivity or a BaseSplashActivity; each
     * branch casts to the type its constructor stores, so the index and the activity must match.
     */
    public final Object activity;

    public MultiResultHandler(BaseSplashActivity activity) {
        this.index = 2;
        this.activity = activity;
    }

    public MultiResultHandler(EditProfileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (this.index) {
            case 0: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.activity;
                ActivityResult result = (ActivityResult) obj;
                if (ResultUtils.isResultOk(result)) {
                    Intent data = result.getData();
                    // An OK result is expected to carry data; if the intent is missing, this
                    // throws NullPointerException here.
                    Objects.requireNonNull(data);
                    String stringExtra = data.getStringExtra("CONTENT");
                    // If the CONTENT extra is missing, the result is ignored and the current
                    // nickname is kept.
                    if (stringExtra != null) {
                        editProfileActivity.getViewModel().getNickname().set(stringExtra);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.activity;
                ActivityResult result = (ActivityResult) obj;
                if (ResultUtils.isResultOk(result)) {
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    String[] stringArrayExtra = data.getStringArrayExtra("LIST");
                    if (stringArrayExtra != null) {
                        editProfileActivity.getViewModel().setLabels(ArrayUtils.toList(stringArrayExtra));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                BaseSplashActivity splashActivity = (BaseSplashActivity) this.activity;
                // Treats the callback argument as a map from permission name to granted flag; this
                // branch must only be reached through the splash constructor.
                Map<String, Boolean> map = (Map) (Object) obj;
                // The logged value is true only when the map is non-null and READ_PHONE_STATE maps
                // to TRUE.
                Log.d("BaseSplashActivity", "requestPermission result: " + Boolean.valueOf(map != null && Objects.equals(map.get("android.permission.READ_PHONE_STATE"), Boolean.TRUE)));
                // The flag is set, and device info is queried, whether or not the permission was
                // granted.
                ShowOnceFlags.markShown("read_phone_state_permission_requested");
                splashActivity.queryDeviceInfo();
                return;
            }
        }
    }
}
