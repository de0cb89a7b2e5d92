package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.gamehost.app.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import compose.runtime.ComposerCore;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web view ad screen of the renderer: its content lambda composes the ad's web view in the full-screen layout. */
@RunWith(RobolectricTestRunner.class)
public class WebViewRendererTest {

    @Test
    public void webViewAdScreenHostsTheAdWebViewInTheFullscreenLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        webView.loadDataWithBaseURL(null, "<html><body>ad</body></html>", "text/html", "UTF-8", null);
        FrameLayout root = new FrameLayout(activity);
        new AdRenderComposable(activity, webView, 3, e -> Unit.INSTANCE, () -> Unit.INSTANCE,
                new FullscreenAdLayoutFactory(null), new MraidLogTags("test"), () -> Unit.INSTANCE, 0)
                .invoke(new ComposerCore(root), 0);
        assertEquals(R.id.moloco_fullscreen_ad_view_id, root.getChildAt(0).getId());
        assertTrue(webView.getParent() instanceof WebViewHolder);
    }
}
