package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** The full-screen template ad's activity; {@code c} refers to the one showing. */
public final class FullscreenWebviewActivity extends Activity {
    public static WeakReference<FullscreenWebviewActivity> c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = new WeakReference<>(this);
    }
}
