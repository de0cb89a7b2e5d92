package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.gamehost.app.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OverlayViews;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The template renderer's full-screen activity: the full-screen layout with its close countdown, back disabled, close finishes. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenWebviewActivityTest {

    @Test
    public void templateAdShowsFullScreenBackDisabledAndClosesAfterCountdown() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        FullscreenWebviewActivity ad = Robolectric.buildActivity(FullscreenWebviewActivity.class,
                FullscreenWebviewActivity.intent(game, "<html><body>template</body></html>", 2)).setup().get();
        assertSame(ad, FullscreenWebviewActivity.activityReference.get());
        assertEquals("<html><body>template</body></html>", shadowOf(ad.webView).getLastLoadDataWithBaseURL().data);
        View screen = ad.findViewById(R.id.moloco_fullscreen_ad_view_id);
        assertNotNull(screen);

        ad.onBackPressed();
        screen.findViewWithTag(OverlayViews.COUNTDOWN_TAG).performClick();
        assertFalse(ad.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.findViewWithTag(OverlayViews.CLOSE_TAG).performClick();
        assertTrue(ad.isFinishing());
    }
}
