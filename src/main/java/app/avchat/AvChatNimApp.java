/*
 * Extends the base Nim application setup with push options and a one-time full load of the
 * audio/video call and UI kits. createSdkOptions starts from the parent's options and attaches a
 * MixPushConfig of per-vendor push ids and certificate names. fullyLoadIfPossible does nothing
 * until the privacy consent check passes, then runs once. It runs the parent load, gives the call
 * kit a provider that fills call beans from UserSession, and routes the UI kit's call, detail,
 * gift and related callbacks to PayHandler.ViewInflater.instance. It routes the call kit's kit and
 * join events to AvChatHost.Holder.instance and gives both kits a module proxy.
 */
package app.avchat;

import com.netease.nim.avchatkit.AVChaitKitManager;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.bean.AVChatVideoBean;
import com.netease.nim.avchatkit.interfaces.IExtendMessage;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.event.AppModuleProxy;
import com.netease.nim.demo.Nim;
import com.netease.nim.uikit.UIKitManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.interfaces.IModuleProxy;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import callkit.AvChatHost;
import callkit.PayHandler;

import flags.AppFlags;

import common.PrivacyPolicy;

import app.network.api.UserSession;

public class AvChatNimApp extends Nim {

    /**
     * Guards fullyLoadIfPossible so the registrations below happen once per instance.
     */
    public boolean initialized = false;

    @Override
    public SDKOptions createSdkOptions() {
        // Only the push config is replaced; every other option comes unchanged from the parent.
        SDKOptions options = super.createSdkOptions();
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = "";
        config.xmAppKey = "";
        config.xmCertificateName = "";
        config.hwAppId = "YOUR_HW_APP_ID";
        config.hwCertificateName = "DEMO_HW_PUSH";
        config.mzAppId = "YOUR_MZ_APP_ID";
        config.mzAppKey = "YOUR_MZ_APP_KEY";
        config.mzCertificateName = "DEMO_MZ_PUSH";
        config.vivoCertificateName = "";
        config.oppoAppId = "";
        config.oppoAppKey = "";
        config.oppoAppSercet = "";
        config.oppoCertificateName = "";
        options.mixPushConfig = config;
        return options;
    }

    @Override
    public void fullyLoadIfPossible() {
        // Consent is checked before the initialized flag, so a call made without consent leaves
        // the flag false and a later call after consent can still load.
        if(!PrivacyPolicy.checkConsent(1))
            return;

        int mode = AppFlags.mode;

        if(initialized) {
            return;
        }

        // Set before the parent load so a re-entrant call during it returns at the check above.
        initialized = true;

        super.fullyLoadIfPossible();

        AVChatKit.setExtendMessage(new IExtendMessage() {
            @Override
            public AVChatVideoBean videoBean() {
                // Built fresh on every call, so each call bean reflects the session as it is at
                // that moment.
                AVChatVideoBean bean = new AVChatVideoBean();
                bean.setAvatar(UserSession.getInstance().getAvatar());
                bean.setType(UserSession.getInstance().getType());
                bean.setYx_split("ganliao");
                bean.setUser_id(UserSession.getInstance().getUserId());
                bean.setMoney(UserSession.getInstance().getMoney());
                bean.setCallprice(UserSession.getInstance().getCallPrice());
                // Appending the empty string turns a null nickname into the text "null".
                bean.setNickname(UserSession.getInstance().getNickname()+"");
                bean.setCallvideo(UserSession.getInstance().prefs.getString("bagagaga", ""));
                return bean;
            }
        });

        UIKitManager.getInstance().setCallVideoListener(PayHandler.ViewInflater.instance);
        UIKitManager.getInstance().setDetailListener(PayHandler.ViewInflater.instance);
        UIKitManager.getInstance().setHeardListener(PayHandler.ViewInflater.instance);
        UIKitManager.getInstance().setSendGiftsListener(PayHandler.ViewInflater.instance);
        UIKitManager.getInstance().setGiftsAnimationListener(PayHandler.ViewInflater.instance);
        int state = AvChatHost.state;
        AVChaitKitManager.getInstance().setKitListener(AvChatHost.Holder.instance);
        AVChaitKitManager.getInstance().setJoinListener(AvChatHost.Holder.instance);
        UIKitManager.getInstance().setFasonginterface(PayHandler.ViewInflater.instance);
        UIKitManager.getInstance().setHongdianinterface(PayHandler.ViewInflater.instance);
        UIKitManager.getInstance().setPiaointenface(PayHandler.ViewInflater.instance);
        // The account is looked up from DemoCache on each call rather than captured here.
        UIKitManager.getInstance().setModuleProxy(new IModuleProxy() {
            @Override
            public String getAccount() {
                return DemoCache.getAccount();
            }

        });
        NimUIKit.setModuleProxy(new AppModuleProxy());
    }
}
