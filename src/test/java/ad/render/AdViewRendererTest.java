package ad.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.bidmachine.h1_2;
import io.bidmachine.rendering.model.d0;
import io.bidmachine.rendering.model.f0_2;
import io.bidmachine.rendering.model.f_2;
import io.bidmachine.rendering.model.o0_2;
import io.bidmachine.rendering.model.r_2;
import io.bidmachine.util.gradient.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import style.BackgroundSpec;

/** The ad view renderer draws a view's config background: a colour fill on its pass, which then locks the background; a gradient follows its view's size. */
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

    @Test
    public void gradientIsBuiltAgainForItsViewsNewSize() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        view.layout(0, 0, 100, 10);
        f_2 config = new f_2(1f, null, null, false);
        AdViewRenderer renderer = new AdViewRenderer(context, new io.bidmachine.rendering.d_2() {}, config);
        h1_2 gradient = new h1_2(null, null, null, 0);
        gradient.b = f0_2.Linear;
        gradient.c = d0.LeftToRight;
        gradient.d = List.of(Color.RED, Color.BLUE);
        renderer.applyGradient(view, false, gradient, null, null, null);
        Bitmap bitmap = Bitmap.createBitmap(200, 10, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Shader first = ((e_2) view.getBackground()).d.getShader();
        view.layout(0, 0, 200, 10);
        view.draw(new Canvas(bitmap));
        assertNotSame(first, ((e_2) view.getBackground()).d.getShader());
    }
}
