package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.smaato.sdk.ng.views.DispatchRunnable;

import io.bidmachine.iab.mraid.MraidAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DispatchRunnable case 23 hands the MRAID view's pending url to the view's point handler through RunnableTask kind 12; kind 20 draws its path over the content. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void pathIsDrawnOverTheContentAtTheDefaultAlpha() {
        List<Object> drawn = new ArrayList<>();
        app.layout.LayoutDrawScope scope = new app.layout.LayoutDrawScope() {
            @Override
            public void drawContent() {
                drawn.add("content");
            }

            @Override
            public void drawPath(app.graphics.ShapePath path, app.graphics.PaintBrush brush, float alpha) {
                drawn.add(alpha);
            }
        };
        new RunnableTask(20, new app.graphics.ShapePath(new android.graphics.Path()), new app.graphics.PaintBrush(0xFF0000FF)).invoke(scope);
        assertEquals(List.of("content", 1f), drawn);
    }
}
