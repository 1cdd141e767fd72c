// Stand-in for NIM UIKit's com.netease.nim.uikit.business.uinfo.UserInfoHelper: the name shown for an
// IM account (the account itself while its info is unknown).
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    public static String getUserName(String account) {
        NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info != null && info.getName() != null ? info.getName() : account;
    }

    public static String getUserDisplayName(String account) {
        // This stub never consults friend aliases. NIM UIKit's getUserDisplayName returns a set
        // alias before falling back to the user name.
        return getUserName(account);
    }
}
