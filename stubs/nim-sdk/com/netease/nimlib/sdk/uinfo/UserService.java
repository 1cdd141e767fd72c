// Stand-in for the NIM SDK's com.netease.nimlib.sdk.uinfo.UserService: the IM accounts' profiles (name
// and avatar) as the IM service keeps them, in memory in this process.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> infos = new HashMap<>();

    /** The profile known in this process, or null. */
    public NimUserInfo getUserInfo(String account) {
        return infos.get(account);
    }

    /** The profiles the IM service holds of these accounts; unknown accounts are left out. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            if (infos.containsKey(account)) {
                found.add(infos.get(account));
            }
        }
        InvocationFuture<List<NimUserInfo>> future = new InvocationFuture<>();
        future.succeed(found);
        return future;
    }

    /** Stores an account's profile, as the IM service receives it from the app's server. */
    public void saveUserInfo(NimUserInfo info) {
        infos.put(info.getAccount(), info);
    }
}
