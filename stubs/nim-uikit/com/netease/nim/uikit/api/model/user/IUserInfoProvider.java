// Stand-in for NIM UIKit's com.netease.nim.uikit.api.model.user.IUserInfoProvider: names and avatars
// of IM accounts.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface IUserInfoProvider {
    /** The cached info, or null. */
    NimUserInfo getUserInfo(String account);

    void getUserInfoAsync(String account, SimpleCallback<? super NimUserInfo> callback);
}
