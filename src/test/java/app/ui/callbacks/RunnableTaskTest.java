package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.smaato.sdk.ng.views.DispatchRunnable;

import io.bidmachine.iab.mraid.MraidAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** DispatchRunnable case 23 hands the MRAID view's pending url to the view's point handler through RunnableTask kind 12. */
public class RunnableTaskTest {
    @Test
    public void pendingUrlReachesThePointHandlerWithNoPoint() {
        MraidAdView view = new MraidAdView();
        List<Object> seen = new ArrayList<>();
        view.f = (v, position, point) -> {
            seen.add(v);
            seen.add(position);
            seen.add(point);
        };
        new DispatchRunnable(view, 23).run();
        assertEquals(0, seen.size()); // no pending url: nothing

        view.c = "https://ads.example/landing";
        new DispatchRunnable(view, 23).run();
        assertEquals(view, seen.get(0));
        assertEquals("https://ads.example/landing", seen.get(1));
        assertNull(seen.get(2));
    }
}
