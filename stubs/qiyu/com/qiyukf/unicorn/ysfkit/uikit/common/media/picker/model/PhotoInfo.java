package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model;

import java.io.Serializable;

/** Stand-in for QiYu's picked-photo model (the QiYu SDK is not served): the app only stores and passes it. */
public class PhotoInfo implements Serializable {
    public String filePath;
}
