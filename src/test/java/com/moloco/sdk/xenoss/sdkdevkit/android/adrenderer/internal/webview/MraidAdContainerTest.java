package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.gamehost.app.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.service_locator.ServiceLocatorModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CornerButtonView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OverlayViews;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;

import unit.Dimension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidAdContainerTest {

    @Test
    public void htmlAdShowsFullScreenWithCountdownThenCloses() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> events = new ArrayList<>();
        int[] closes = {0};
        RendererHost host = (RendererHost) ServiceLocatorModule.lazyService.getValue();
        host.show(game, "<html><body>MRAID ad</body></html>", 2, e -> { events.add(e); return Unit.INSTANCE; },
                () -> { closes[0]++; return Unit.INSTANCE; });
        MraidActivity ad = Robolectric.buildActivity(MraidActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(ad.webView).getLastLoadDataWithBaseURL().data.contains("<iframe id=\"adFrame\""));
        View screen = ad.findViewById(R.id.moloco_fullscreen_ad_view_id);
        assertNotNull(screen);
        assertTrue(ad.webView.getParent() instanceof WebViewHolder);
        // Before the countdown ends the close control does nothing.
        screen.findViewWithTag(OverlayViews.COUNTDOWN_TAG).performClick();
        assertEquals(0, closes[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("skip_button_shown", events.get(0));
        assertEquals(Boolean.TRUE, ad.container.canCloseFlow.getValue());
        ViewGroup layout = (ViewGroup) screen;
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        assertEquals(CornerButtonView.CLICK_EVENT, events.get(1));

        screen.findViewWithTag(OverlayViews.CLOSE_TAG).performClick();
        assertEquals(1, closes[0]);
        assertTrue(ad.isFinishing());
        new SkipButtonCallback(ad.container, 0).invoke();
        assertEquals(2, closes[0]);
    }

    @Test
    public void composeScreenFactoryShowsTheFullScreenLayoutWithItsCountdown() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(game);
        int[] closes = {0};
        View screen = (View) new ComposeAdViewFactory(0L, null).invoke(game, webView, 1,
                StateFlowKt.MutableStateFlow(false), (Function1<Object, Unit>) e -> Unit.INSTANCE,
                (Function0<Unit>) () -> { closes[0]++; return Unit.INSTANCE; }, (Function0<Unit>) () -> Unit.INSTANCE, new MraidLogTags("test"), new Dimension(12f), true);
        game.setContentView(screen);

        assertEquals(R.id.moloco_fullscreen_ad_view_id, screen.getId());
        assertTrue(webView.getParent() instanceof WebViewHolder);
        assertNotNull(screen.findViewWithTag(OverlayViews.COUNTDOWN_TAG));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewWithTag(OverlayViews.CLOSE_TAG).performClick();
        assertEquals(1, closes[0]);
    }
}
