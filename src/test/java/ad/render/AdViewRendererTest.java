package ad.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.bidmachine.rendering.model.f_2;
import io.bidmachine.rendering.model.o0_2;
import io.bidmachine.rendering.model.r_2;
import io.bidmachine.util.gradient.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import style.BackgroundSpec;

/** The ad view renderer draws a view's config background: a colour fill on its pass, which then locks the background. */
@RunWith(RobolectricTestRunner.class)
public class AdViewRendererTest {
    @Test
    public void drawsConfigColourOnItsPassAndLocksIt() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        f_2 config = new f_2(1f, new r_2(new BackgroundSpec(new o0_2(Color.RED), false)), null, false);
        AdViewRenderer renderer = new AdViewRenderer(context, new io.bidmachine.rendering.d_2() {}, config);
        // the secondary pass leaves a primary background alone
        AdViewRenderer.applyStyleAll(renderer, view, view, null, null, null, 0x20);
        assertNull(view.getBackground());
        AdViewRenderer.applyStyleAll(renderer, view, view, null, null, null, 0x30);
        Drawable drawn = view.getBackground();
        assertEquals(Color.RED, ((e_2) drawn).d.getColor());
        // a locked background is not replaced
        renderer.applyColor(view, false, Color.BLUE, null, null, null);
        assertSame(drawn, view.getBackground());
    }
}
