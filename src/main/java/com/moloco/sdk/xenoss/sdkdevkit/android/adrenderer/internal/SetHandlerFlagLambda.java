package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** A DEC (end card) ad's data: its id, click URL and its seven tracker lists (each may be null). */
public final class SetHandlerFlagLambda {
    public String adId;
    public String clickUrl;
    public Object firstTracker;
    public Object secondTracker;
    public Object thirdTracker;
    public Object fourthTracker;
    public Object fifthTracker;
    public Object sixthTracker;
    public Object seventhTracker;
}
