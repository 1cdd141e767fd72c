package jsbridge;

import android.widget.Toast;

import java.util.Timer;

import org.json.JSONObject;

public final class ToastRunnable implements Runnable {
    public final JsBridgeCaller bridge;
    public final BridgeMessage message;

    public ToastRunnable(JsBridgeCaller bridge, BridgeMessage message) {
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public final void run() {
    	JsBridgeCaller bridge = this.bridge;
    	BridgeMessage message = this.message;
        if (message != null) {
            if ("toast".equals(message.type)) {
                // A toast sent without a parameter object shows empty text for the short length.
                JSONObject params = message.params != null ? message.params : new JSONObject();
                String content = params.optString("content");
                // 获取duration的值
                int duration = params.optInt("duration");
                // 如果不小于2.5s,就Toast.LENGTH_LONG
                int duration2 = Toast.LENGTH_SHORT;
                if (duration >= 2500) {
                    duration2 = Toast.LENGTH_LONG;
                }
                Toast.makeText(bridge.context, content, duration2).show();

                Timer mTimer = new Timer();
                // The page is told once the toast has gone: 3.5 s for a long toast, 2 s for a short one.
                mTimer.schedule(new ToastCallbackTask(bridge, message), duration2 == Toast.LENGTH_LONG ? 3500 : 2000);
            }
        }
    }
}
