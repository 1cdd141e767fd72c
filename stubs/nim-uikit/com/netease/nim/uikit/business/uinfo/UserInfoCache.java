// Stand-in for NIM UIKit's default user info provider: looks an IM account's name and avatar up through
// the app's module proxy and keeps them for this process.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.proxy.IModuleProxy;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserInfoCache implements IUserInfoProvider {
    private final Map<String, NimUserInfo> infos = new HashMap<>();

    @Override
    public NimUserInfo getUserInfo(String account) {
        return infos.get(account);
    }

    @Override
    public void getUserInfoAsync(String account, SimpleCallback<? super NimUserInfo> callback) {
        NimUserInfo cached = infos.get(account);
        IModuleProxy proxy = NimUIKit.getModuleProxy();
        if (cached != null || proxy == null) {
            callback.onResult(cached != null, cached, cached != null ? 200 : 404);
            return;
        }
        proxy.getUserInfoByYxId(account, yxbean -> {
            NimUserInfo info = new NimUserInfo(account, yxbean.getData().getNickname(), yxbean.getData().getAvatar());
            infos.put(account, info);
            callback.onResult(true, info, 200);
        });
    }
}
