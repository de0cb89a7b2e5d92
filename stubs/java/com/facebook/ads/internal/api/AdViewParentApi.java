package com.facebook.ads.internal.api;

import android.content.res.Configuration;

/** Stand-in for the Meta Audience Network banner's parent interface (not served). */
public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
