// Stand-in for UIKitManager of the app's copy of NIM's UIKit source module: holds the listeners the
// app hands to the UIKit.
package com.netease.nim.uikit;

import com.netease.nim.uikit.interfaces.IModuleProxy;

public class UIKitManager {
    private static final UIKitManager INSTANCE = new UIKitManager();

    public interface CallVideoListener {
    }

    public interface DetailListener {
    }

    public interface HeardListener {
    }

    public interface SendGiftsListener {
    }

    public interface GiftsAnimationListener {
    }

    public interface Fasonginterface {
    }

    public interface Hongdianinterface {
        boolean isStreamer();

        boolean isVip();
    }

    public interface Piaointenface {
    }

    private CallVideoListener callVideoListener;
    private DetailListener detailListener;
    private HeardListener heardListener;
    private SendGiftsListener sendGiftsListener;
    private GiftsAnimationListener giftsAnimationListener;
    private Fasonginterface fasonginterface;
    private Hongdianinterface hongdianinterface;
    private Piaointenface piaointenface;
    private IModuleProxy moduleProxy;

    public static UIKitManager getInstance() {
        return INSTANCE;
    }

    public CallVideoListener getCallVideoListener() {
        return callVideoListener;
    }

    public void setCallVideoListener(CallVideoListener listener) {
        callVideoListener = listener;
    }

    public DetailListener getDetailListener() {
        return detailListener;
    }

    public void setDetailListener(DetailListener listener) {
        detailListener = listener;
    }

    public HeardListener getHeardListener() {
        return heardListener;
    }

    public void setHeardListener(HeardListener listener) {
        heardListener = listener;
    }

    public SendGiftsListener getSendGiftsListener() {
        return sendGiftsListener;
    }

    public void setSendGiftsListener(SendGiftsListener listener) {
        sendGiftsListener = listener;
    }

    public GiftsAnimationListener getGiftsAnimationListener() {
        return giftsAnimationListener;
    }

    public void setGiftsAnimationListener(GiftsAnimationListener listener) {
        giftsAnimationListener = listener;
    }

    public Fasonginterface getFasonginterface() {
        return fasonginterface;
    }

    public void setFasonginterface(Fasonginterface listener) {
        fasonginterface = listener;
    }

    public Hongdianinterface getHongdianinterface() {
        return hongdianinterface;
    }

    public void setHongdianinterface(Hongdianinterface listener) {
        hongdianinterface = listener;
    }

    public Piaointenface getPiaointenface() {
        return piaointenface;
    }

    public void setPiaointenface(Piaointenface listener) {
        piaointenface = listener;
    }

    public IModuleProxy getModuleProxy() {
        return moduleProxy;
    }

    public void setModuleProxy(IModuleProxy proxy) {
        moduleProxy = proxy;
    }
}
