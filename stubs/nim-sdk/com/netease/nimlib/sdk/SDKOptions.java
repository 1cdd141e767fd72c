// Stand-in for the NIM SDK's com.netease.nimlib.sdk.SDKOptions: settings handed to NIMClient.init.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public MixPushConfig mixPushConfig;
}
