package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/** How an MRAID/HTML ad's web view is shown: the tag its log lines carry. */
public final class MraidLogTags {
    public final String tag;

    public MraidLogTags(String tag) {
        this.tag = tag;
    }
}
