package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** Told of an ad click; inlineInstall says whether the click opened an in-app install. */
public interface ClickListener {
    void onClick(boolean inlineInstall);
}
