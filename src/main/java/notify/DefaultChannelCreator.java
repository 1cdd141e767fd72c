/*
 * Creates the default notification channel and keeps a flag in the private shared_msg_sdk
 * preferences so that later runs skip the work once creation has succeeded. As a Runnable it can
 * be posted to any thread. run reads the flag, creates the channel named from the
 * system_default_channel string, with a fixed fallback name if that string is empty, and then
 * stores whether creation happened.
 */
package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.demo.R;

public class DefaultChannelCreator implements Runnable {
    public final NotificationOwner owner;
    public final Context context;

    @Override
    public void run() {
        boolean hasCreated = context.getSharedPreferences("shared_msg_sdk", Context.MODE_PRIVATE).getBoolean("hasDefaultChannelCreated", false);
        if (hasCreated) {
            return;
        }
        String channelName = context.getString(R.string.system_default_channel);
        if (TextUtils.isEmpty(channelName)) {
            channelName = "System Default Channel";
        }
        boolean ret;
        NotificationManager manager;
        if (context != null && (manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)) != null) {
            manager.createNotificationChannel(new NotificationChannel("Heytap PUSH", channelName, NotificationManager.IMPORTANCE_DEFAULT));
            ret = true;
        } else {
            // Storing false when no NotificationManager is available lets a later run try again.
            ret = false;
        }
        // commit writes synchronously on the calling thread, unlike apply.
        context.getSharedPreferences("shared_msg_sdk", Context.MODE_PRIVATE).edit().putBoolean("hasDefaultChannelCreated", ret).commit();
    }

    public DefaultChannelCreator(NotificationOwner notificationOwner, Context context) {
        owner = notificationOwner;
        this.context = context;
    }
}
