package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class v_2 {
    public static Object a(java.util.List<?> sizes, com.moloco.sdk.common_adapter_internal.a_2 context) { return null; }
}
