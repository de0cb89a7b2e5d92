package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import compose.runtime.ComposerCore;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web view overlay's content (kind 0, and kind 1 inside the theme): the ad's web view hosted in the composition. */
@RunWith(RobolectricTestRunner.class)
public class WebViewComposableTest {

    @Test
    public void bothKindsHostTheWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int kind = 0; kind < 2; kind++) {
            WebView webView = new WebView(activity);
            FrameLayout root = new FrameLayout(activity);
            new WebViewComposable(webView, StateFlowKt.MutableStateFlow(false), 2, e -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, 0L, (composer, changed) -> null,
                    new MraidLogTags("test"), new b2.d_2(12f), false, kind).invoke(new ComposerCore(root), 0);
            assertTrue(webView.getParent() instanceof WebViewHolder);
            assertSame(root.getChildAt(0), webView.getParent());
        }
    }
}
