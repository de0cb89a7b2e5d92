/*
 * Holds the OS code, OS version and SDK version; each construction fills defaults, reading the
 * versions from DeviceInfoProvider and SdkVersions.
 */
package com.lormetix.adn.adcontext;

import com.lormetix.adn.util.DeviceInfoProvider;
import com.lormetix.adn.util.SdkVersions;

/**
 * 环境信息（OS / SDK）
 */
public final class EnvInfo {

    /** 操作系统，默认为 2 */
    public Integer os;

    /** 操作系统版本，默认从设备读取 */
    public String osVersion;

    /** SDK 版本，默认从 SdkVersions 读取 */
    public String sdkVersion;

    public EnvInfo() {
        os = 2;
        osVersion = DeviceInfoProvider.getOsVersion();
        sdkVersion = SdkVersions.getSdkVersion();
    }
}
