package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

/** Stand-in for an obfuscated Moloco SDK internal: the VAST activity with its store installer (d_4). */
public class VastActivity extends android.app.Activity {
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity.Installer d_4;
    /** The VAST screen's events (its collectors follow the shown ad). */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<Object> e = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** The job of the shown VAST ad, cancelled when the activity is cleared. */
    public static kotlinx.coroutines.Job job;
    /** The creative, the close callback and the metrics recorder handed to the next VAST screen. */
    public static Object k;
    public static kotlin.jvm.functions.Function0<?> i;
    public static Object l;
}
