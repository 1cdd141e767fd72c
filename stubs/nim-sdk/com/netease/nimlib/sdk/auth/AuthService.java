// Stand-in for the NIM SDK's com.netease.nimlib.sdk.auth.AuthService: holds the account logged in to
// this process's IM stand-in.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {
    private String account;

    /**
     * Never checks the token, unlike the SDK, which logs in with the IM server.
     */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        account = info.getAccount();
        InvocationFuture<LoginInfo> future = new InvocationFuture<>();
        future.succeed(info);
        return future;
    }

    public void logout() {
        account = null;
    }

    public String getAccount() {
        return account;
    }
}
