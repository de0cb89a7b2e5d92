package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.CacheResult;

/** Stand-in for a Unity Ads SDK internal not in this build: tells whether a cache result is a success. */
public class CommonCacheFile {
    public static Boolean a(CacheResult result) {
        return result instanceof CacheResult.Success;
    }
}
