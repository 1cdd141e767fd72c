// Stand-in for NIM UIKit's default user info provider: keeps the infos looked up in this process.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.model.SimpleCallback;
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
        NimUserInfo info = infos.get(account);
        callback.onResult(info != null, info, info != null ? 200 : 404);
    }
}
