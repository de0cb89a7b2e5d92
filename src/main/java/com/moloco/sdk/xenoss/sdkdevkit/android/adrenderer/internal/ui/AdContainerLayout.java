package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;

import kotlin.jvm.functions.Function5;

/**
 * Full-size layout inside an ad container that shows the view of the ad's current state. The
 * dialog contents (calendar follow-up, network error) are kept for the ad's dialogs.
 */
public final class AdContainerLayout extends FrameLayout {
    public final AdDataImpl adData;
    public final Function5 calendarFollowUpDialogContent;
    public final Function5 networkErrorDialogContent;

    /** Default-argument form: bit 16 of mask leaves the fifth argument at its default. */
    public AdContainerLayout(Context context, AdDataImpl adData, Function5 calendarFollowUpDialogContent,
            Function5 networkErrorDialogContent, Object unused, int mask, Object marker) {
        super(context);
        this.adData = adData;
        this.calendarFollowUpDialogContent = calendarFollowUpDialogContent;
        this.networkErrorDialogContent = networkErrorDialogContent;
    }
}
