package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

/** Tries an inline (in-app) install for a click URL; true when it handled the click. */
public interface InlineInstall {
    boolean handleClick(String clickUrl);
}
