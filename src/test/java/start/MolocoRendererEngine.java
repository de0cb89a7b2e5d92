package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gamehost.app.R;
import com.moloco.sdk.service_locator.ServiceLocatorModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OverlayViews;

import java.io.File;
import java.time.Duration;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shows one HTML ad through the Moloco ad renderer (the locator's renderer host, MraidActivity,
 * MraidAdContainer, the full-screen layout), lets its close countdown run out and closes it. The
 * web engine draws nothing here, so the screen is the renderer's black layout with its controls.
 */
final class MolocoRendererEngine {
    private MolocoRendererEngine() {
    }

    static void play(Activity activity) throws Exception {
        RendererHost host = (RendererHost) ServiceLocatorModule.lazyService.getValue();
        host.show(activity, "<html><body>ad</body></html>", 2, e -> {
            AppSession.log("Moloco renderer: event " + e);
            return Unit.INSTANCE;
        }, () -> {
            AppSession.log("Moloco renderer: ad closed");
            return Unit.INSTANCE;
        });
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        MraidActivity ad = Robolectric.buildActivity(MraidActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        View screen = ad.findViewById(R.id.moloco_fullscreen_ad_view_id);
        AppSession.log("Moloco renderer: full-screen layout shown = " + (screen != null));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        File png = AppSession.screenshot(ad, new File("target/moloco-renderer-screen.png"));
        AppSession.log("Moloco renderer: screen written to " + png.getPath());
        screen.findViewWithTag(OverlayViews.CLOSE_TAG).performClick();
        AppSession.log("Moloco renderer: activity finished = " + ad.isFinishing());
    }
}
