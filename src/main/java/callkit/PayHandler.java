/*
 * One ViewInflater instance answers the UI kit's call, detail, gift, animation and message hooks.
 * Its isStreamer and isVip answers read UserSession's current instance on every call, so they
 * change as the session does.
 */
package callkit;

import com.netease.nim.uikit.UIKitManager;

import app.network.api.UserSession;

/**
 * The app's side of the UIKit's call, detail, gift and paid-message hooks.
 */
public class PayHandler {
    public static class ViewInflater implements UIKitManager.CallVideoListener, UIKitManager.DetailListener,
            UIKitManager.HeardListener, UIKitManager.SendGiftsListener, UIKitManager.GiftsAnimationListener,
            UIKitManager.Fasonginterface, UIKitManager.Hongdianinterface, UIKitManager.Piaointenface {
        public static final ViewInflater instance = new ViewInflater();

        @Override
        public boolean isStreamer() {
            return UserSession.getInstance().isStreamer();
        }

        @Override
        public boolean isVip() {
            return UserSession.getInstance().isVip();
        }
    }
}
