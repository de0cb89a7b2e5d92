package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewContainerTest {

    @Test
    public void holderLetsGoOfItsWebViewWhenDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewHolder holder = new WebViewHolder(activity, webView);
        holder.addView(webView);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(holder);

        root.removeView(holder);

        assertNull(webView.getParent());
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void skipActsOnlyOnceTheCountdownShowedTheButton() {
        MutableStateFlow<Boolean> visible = StateFlowKt.MutableStateFlow(false);
        AtomicInteger calls = new AtomicInteger();
        SkipButtonAction skip = new SkipButtonAction(visible, () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }, 0);

        skip.invoke();
        assertEquals(0, calls.get());
        assertFalse(visible.getValue());

        new SkipButtonAction(visible, () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }, 3).invoke();
        assertTrue(visible.getValue());
        skip.invoke();
        assertEquals(2, calls.get());
    }
}
