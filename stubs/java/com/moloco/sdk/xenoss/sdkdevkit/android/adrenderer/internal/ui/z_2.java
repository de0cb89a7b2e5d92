package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Stand-in for an obfuscated Moloco SDK internal: hands the insets to the function and passes them on. */
public class z_2 {
    public static androidx.core.view.WindowInsetsCompat a(kotlin.jvm.functions.Function1<Object, kotlin.Unit> f, android.view.View v, androidx.core.view.WindowInsetsCompat insets) {
        f.invoke(insets);
        return insets;
    }
}
