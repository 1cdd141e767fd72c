/*
 * Edit-profile click handler. Type 0 launches ImageSelectorActivity for a result under the
 * activity's pickImageRequestCode. Any other type reads the nickname, gender and birthday fields
 * from the screen, builds a form map with the user id, channel and version, and sends it through
 * updateUserInfo. The request chain subscribes on IoScheduler and observes on MainScheduler, and a
 * SaveUserInfoObserver bound to the activity handles the reply.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.netease.nim.demo.R;
import com.zentanex.social.bat.activity.EditUserInfoActivity;

import java.util.HashMap;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import checks.NullChecks;
import app.mainthread.MainScheduler;
import app.scheduler.IoScheduler;

public final class UserInfoSaveListener implements View.OnClickListener {

    public final int type;
    public final EditUserInfoActivity activity;

    public UserInfoSaveListener(EditUserInfoActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        if (i2 != 0) {
            int i3 = EditUserInfoActivity.DEFAULT_CODE;
            NullChecks.checkNotNullParameter(this.activity, "this$0");
            // When selectedNickname is empty it takes userIconUrl, and that field's value is what
            // is sent as avatar below.
            if (TextUtils.isEmpty(this.activity.selectedNickname)) {
                this.activity.selectedNickname = this.activity.userIconUrl;
            }
            EditUserInfoActivity editUserInfoActivity = this.activity;
            String j2 = UserSession.getInstance().getuser_id();
            NullChecks.checkNotNullExpressionValue(j2, "getInstance().getuser_id()");
            String charSequence = ((TextView) editUserInfoActivity.findViewById(R.id.user_nick)).getText().toString();
            String charSequence2 = ((TextView) editUserInfoActivity.findViewById(com.zentanex.social.bat.R.id.user_gender)).getText().toString();
            String str2 = String.valueOf(editUserInfoActivity.selectedNickname);
            String charSequence3 = ((TextView) editUserInfoActivity.findViewById(com.zentanex.social.bat.R.id.user_birthday)).getText().toString();
            NullChecks.checkNotNullParameter(charSequence, "username");
            NullChecks.checkNotNullParameter(charSequence2, "gengder");
            NullChecks.checkNotNullParameter(charSequence3, "birthday");
            HashMap<String, String> hashMap = new HashMap<>();
            String str3 = ApiConstants.channel;
            NullChecks.checkNotNullExpressionValue(str3, "channel");
            hashMap.put("channel", str3);
            hashMap.put("user_id", j2);
            hashMap.put("nickname", charSequence);
            // Gender is sent as 1 only when the label text equals the fixed string; any other
            // text, including empty, becomes 0.
            hashMap.put("gender", NullChecks.areEqual(charSequence2, "男") ? "1" : "0");
            hashMap.put("avatar", str2);
            // The birthday text is sent under the age key as shown, without conversion.
            hashMap.put("age", charSequence3);
            // bio and backgroundimages are always sent empty.
            hashMap.put("bio", "");
            hashMap.put("backgroundimages", "");
            String str4 = ApiConstants.version;
            NullChecks.checkNotNullExpressionValue(str4, "version");
            hashMap.put("version", str4);
            // subscribeOn uses IoScheduler for the request and observeOn uses MainScheduler for
            // delivery, so SaveUserInfoObserver gets the reply through MainScheduler.
            ApiClient.getInstance().getApiService().updateUserInfo(hashMap).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new SaveUserInfoObserver(editUserInfoActivity));
            return;
        }
        EditUserInfoActivity editUserInfoActivity2 = this.activity;
        int i4 = EditUserInfoActivity.DEFAULT_CODE;
        NullChecks.checkNotNullParameter(editUserInfoActivity2, "this$0");
        // The chosen image returns to the activity's onActivityResult under this request code.
        int selectedOrigin = editUserInfoActivity2.pickImageRequestCode;
        Intent Intent = new Intent(editUserInfoActivity2, ImageSelectorActivity.class);
        Intent.putExtras(ImageSelectorActivity.t(false, true, false, 1, null));
        editUserInfoActivity2.startActivityForResult(Intent, selectedOrigin);
    }
}
