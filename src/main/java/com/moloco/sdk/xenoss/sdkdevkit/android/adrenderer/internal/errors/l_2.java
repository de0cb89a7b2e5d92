package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/** VAST full-screen show errors. */
public enum l_2 implements c_2 {
    VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR
}
