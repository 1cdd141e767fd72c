/*
 * Handles the two taps on the real-person screen. Type 0 swaps the intro layout for the upload
 * layout. Any other type checks the images and sends the real-person request, whose result comes
 * back through an AuthCallbackView of type 1.
 */
package app.auth.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentanex.social.activity.auth.AuthRealPersonActivity;
import com.zentanex.social.bat.R;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import app.util.CommonUtils;
import app.util2.AppLogger;
import app.net.callback.AuthRealPersonCallback;
import app.scheduler.IoScheduler;
import app.mainthread.MainScheduler;

import java.util.LinkedHashMap;

public final class AuthClickListener implements View.OnClickListener {
    public final int clickType;

    public final AuthRealPersonActivity activity;

    public AuthClickListener(AuthRealPersonActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean avatarEmpty;
        int type = this.clickType;
        boolean hasAuthIcon = true;
        if (type == 0) {
            AuthRealPersonActivity authRealPersonActivity = this.activity;
            ((LinearLayout) authRealPersonActivity.findViewById(R.id.default_content)).setVisibility(8);
            ((LinearLayout) authRealPersonActivity.findViewById(R.id.real_content)).setVisibility(0);
            return;
        }
        AuthRealPersonActivity realPersonActivity = this.activity;
        String avatarUrl = realPersonActivity.avatarUrl;
        // A null path and an empty string both count as no avatar.
        if (avatarUrl == null || avatarUrl.length() == 0) {
            avatarEmpty = true;
        } else {
            avatarEmpty = false;
        }
        // Only rejected when both the avatar and the auth image are missing
        if (avatarEmpty) {
            String authIconPath = realPersonActivity.authIconPath;
            if (authIconPath == null || authIconPath.length() == 0) {
                hasAuthIcon = false;
            }
            if (!hasAuthIcon) {
                ((TextView) realPersonActivity.findViewById(R.id.tips)).setVisibility(0);
                ((TextView) realPersonActivity.findViewById(R.id.tips)).setText("头像或认证头像不能为空");
                return;
            }
        }
        // Only the auth image path is sent. With an avatar present but no auth image, the request
        // still goes out carrying a null or empty personimage.
        String personImage = realPersonActivity.authIconPath;
        AuthCallbackView callback = new AuthCallbackView(realPersonActivity);
        // Insertion order is kept, so joinParams sees channel, personimage, user_id and version in
        // that order. sig is computed before it is put, so it covers those four entries and not
        // itself.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("channel", ApiConstants.CHANNEL_ID);
        linkedHashMap.put("personimage", personImage);
        linkedHashMap.put("user_id", UserSession.getInstance().getUserId());
        linkedHashMap.put("version", ApiConstants.BASE_URL);
        linkedHashMap.put("sig", CommonUtils.digest(CommonUtils.joinParams(linkedHashMap)));
        AppLogger.logDebug("authRealPerson params == " + linkedHashMap.toString());
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the callback may touch views.
        ApiClient.getInstance().getApiService().authRealPerson(linkedHashMap).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread()).subscribe(new AuthRealPersonCallback(callback));
    }
}
