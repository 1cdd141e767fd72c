// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.model.CustomMessageConfig (default settings).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
}
