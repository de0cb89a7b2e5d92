package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class r_2 {
    public kotlin.jvm.functions.Function0<?> a;
    public kotlinx.coroutines.flow.MutableStateFlow<Object> b;
}
