package io.bidmachine.rendering.internal.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import io.bidmachine.rendering.RenderingParameters;
import io.bidmachine.rendering.RenderingSdk;
import io.bidmachine.rendering.internal.AdSession;
import io.bidmachine.rendering.internal.meanbackground.BackgroundSource;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundRenderer;
import io.bidmachine.rendering.internal.repository.PlaybackProcessor;
import io.bidmachine.rendering.internal.view.AnchorLayoutParams;
import io.bidmachine.rendering.model.AnchorSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** An HTML ad's controller: shown, clicked, closed or dismissed (its events through the event dispatcher); its parts; anchors and background colour. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    static final class Events implements AdController.Listener {
        final List<String> seen = new ArrayList<>();
        public void onAdShown(AdController c) { seen.add("shown"); }
        public void onAdClicked(AdController c, String url) { seen.add("clicked " + url); }
        public void onAdClosed(AdController c) { seen.add("closed"); }
        public void onAdDismissed(AdController c, boolean byUser) { seen.add("dismissed " + byUser); }
    }

    static AdController show(Activity activity, Events events) {
        AdController ad = new AdController(activity, new AdController.AdData("cfg", "playback"),
                new RenderingParameters("<html><a href='https://ad.example/land'>Go</a></html>", false), events);
        ad.show(activity, "banner");
        return ad;
    }

    @Test
    public void closeAndDismissPaths() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdController ad = show(activity, events);
        assertTrue(ad.getPresenter().getViewHolder().getViewReference().get().isAttachedToWindow());
        // The click event reaches the listener through the event dispatcher, after its receiver's task ran.
        ad.getReceivers().put(io.bidmachine.rendering.model.y_2.OnClick, List.of(new io.bidmachine.rendering.model.ModelNode("banner",
                List.of(new io.bidmachine.rendering.model.ModelItem(18, null, "&clicked", List.of(), null)))));
        android.webkit.WebView markup = (android.webkit.WebView) ad.getAdform().adView();
        org.robolectric.Shadows.shadowOf(markup).getWebViewClient().shouldOverrideUrlLoading(markup, "https://ad.example/land");
        // The close event's own actions pass their permission step (no request builder set: they run as given).
        ad.getEvents().eventActions = Map.of(io.bidmachine.rendering.model.y_2.OnClose, new io.bidmachine.rendering.internal.event.EventDispatcher.EventActions(
                List.of(new io.bidmachine.rendering.model.ModelItem(18, null, "&closed", List.of(), null)), "https://ad.example/permission"));
        List<String> done = new ArrayList<>();
        ad.closeAd(() -> { done.add("cb"); return kotlin.Unit.INSTANCE; });
        ad.click("late");
        assertEquals(List.of("shown", "clicked https://ad.example/land", "closed", "dismissed true"), events.seen);
        assertTrue(ad.getEvents().groups.isEnabled("clicked") && ad.getEvents().groups.isEnabled("closed"));
        assertFalse(ad.getPresenter().getViewHolder().getViewReference().get().isAttachedToWindow());
        assertEquals(List.of("cb"), done);

        Events second = new Events();
        AdController expiring = show(activity, second);
        expiring.dismissAd(null);
        assertEquals(List.of("shown", "dismissed false"), second.seen);
        assertFalse(expiring.isClosed());
        // The close path needs a reporter: the callback still runs.
        assertTrue(assertThrowsNpe(() -> new ViewDismissAction(expiring.getPresenter(), null, () -> { done.add("cb2"); return kotlin.Unit.INSTANCE; }).invoke()));
        assertEquals("cb2", done.get(1));
    }

    static boolean assertThrowsNpe(Runnable r) {
        try { r.run(); return false; } catch (NullPointerException e) { return true; }
    }

    @Test
    public void partsAndSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdController ad = new AdController(activity, new AdController.AdData("cfg", "pb"), new RenderingParameters("<p>", false), new Events());
        RenderingSdk.setConfiguration(null);
        PlaybackProcessor playback = (PlaybackProcessor) ad.getComponent("playback");
        assertNull(playback.getSettings());
        RenderingSdk.initialize(Map.of("skip_after", 5));
        assertEquals(Map.of("skip_after", "5"), playback.getSettings());
        assertEquals(activity.getApplicationContext(), ((SystemComponent) ad.getComponent("systemComponent")).getSystem());
    }

    @Test
    public void anchorsAndBackground() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController anchor = show(activity, new Events());
        List<AdSession> sessions = List.of(anchor.getAdform());
        AnchorLayoutParams params = new AnchorLayoutParams(10, 10);
        params.addAnchorRule(new AnchorSpec("banner", 1), 1, RelativeLayout.ALIGN_TOP, RelativeLayout.BELOW, RelativeLayout.CENTER_IN_PARENT, sessions);
        assertEquals(anchor.getAdform().adView().getId(), params.getRules()[RelativeLayout.ALIGN_TOP]);
        AnchorLayoutParams orphan = new AnchorLayoutParams(10, 10);
        orphan.addAnchorRule(new AnchorSpec("", 1), 1, RelativeLayout.ALIGN_TOP, RelativeLayout.BELOW, RelativeLayout.CENTER_IN_PARENT, sessions);
        assertEquals(RelativeLayout.TRUE, orphan.getRules()[RelativeLayout.CENTER_IN_PARENT]);

        Bitmap image = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        image.setPixel(3, 1, Color.BLUE);
        MeanBackgroundRenderer renderer = new MeanBackgroundRenderer(Dispatchers.getUnconfined());
        BackgroundSource source = new BackgroundSource(image);
        Rect all = new Rect(0, 0, 4, 2);
        assertEquals(Color.argb(255, 223, 0, 31), (int) (Integer) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (s, c) -> renderer.render(source, all, true, null, c)));
        assertEquals(Color.RED, (int) (Integer) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (s, c) -> renderer.render(source, all, false, null, c)));
        assertEquals(Color.BLUE, (int) (Integer) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (s, c) -> renderer.render(source, all, true, List.of(7, 9), c)));
    }
}
