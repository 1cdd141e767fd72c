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
                JSONObject params = message.params;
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
                mTimer.schedule(new ToastCallbackTask(bridge, message), duration2);
            }
        }
    }
}
