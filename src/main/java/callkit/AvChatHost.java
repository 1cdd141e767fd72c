/*
 * A shared static int state, plus one Holder instance serving as the kit's kit and join listener.
 */
package callkit;

import com.netease.nim.avchatkit.AVChaitKitManager;

/**
 * The app's side of the call kit's hooks.
 */
public class AvChatHost {
    public static int state;

    public static class Holder implements AVChaitKitManager.KitListener, AVChaitKitManager.JoinListener {
        public static final Holder instance = new Holder();
    }
}
