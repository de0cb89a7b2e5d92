package com.unity3d.ads.core.data.model

/** Outcome of an ad refresh: the ad was reloaded, or kept for the named reason. */
enum class AdRefreshState {
    REUSE_RELOADED,
    REUSE_DURING_RELOAD,
    REUSE_NO_FILL,
    REUSE_ERROR,
}
