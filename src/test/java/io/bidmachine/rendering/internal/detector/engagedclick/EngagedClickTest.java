package io.bidmachine.rendering.internal.detector.engagedclick;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;

import io.bidmachine.EngagedClickTrackingObjectImpl;
import io.bidmachine.rendering.RenderingParameters;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A click on an HTML ad: the engaged-click detector reports on playable markup only. */
@RunWith(RobolectricTestRunner.class)
public class EngagedClickTest {
    static final AdController.Listener NONE = new AdController.Listener() {
        public void onAdShown(AdController c) { }
        public void onAdClicked(AdController c, String url) { }
        public void onAdClosed(AdController c) { }
        public void onAdDismissed(AdController c, boolean byUser) { }
    };

    static List<String> clickReports(Activity activity, String markup) throws InterruptedException {
        List<String> reports = new ArrayList<>();
        EngagedClickTrackingObjectImpl tracking = new EngagedClickTrackingObjectImpl() {
            @Override
            public void reportEngagedClick(EngagedClickAction action) {
                reports.add(action.action + " " + action.profile);
            }
        };
        AdController ad = new AdController(activity, new AdController.AdData("cfg", null),
                new RenderingParameters(markup, false, tracking), NONE);
        ad.show(activity, "html");
        run(2_000);
        ad.click("https://ad.example/land");
        run(3_500);
        return reports;
    }

    static void run(long ms) throws InterruptedException {
        for (long end = SystemClock.uptimeMillis() + ms; SystemClock.uptimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1);
        }
    }

    @Test
    public void clickOnPlayableAdIsJudgedAfterItsWindow() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Semantic report (2), then the window's end (1). The web view has no frame size under
        // Robolectric, so the frames after the click equal the one before: no visual diff (3) is reported.
        assertEquals(List.of("2 LIKELY_PLAYABLE", "1 LIKELY_PLAYABLE"),
                clickReports(activity, "<html><script>var playable_click = 1;</script><canvas id=game></canvas></html>"));
        // A plain link is no playable or interactive creative: its clicks are not judged.
        assertEquals(List.of(), clickReports(activity, "<html><a href='https://ad.example/land'>Go</a></html>"));
    }
}
