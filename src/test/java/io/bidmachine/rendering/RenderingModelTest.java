package io.bidmachine.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import io.bidmachine.rendering.model.animation.effect.AlphaEffect;
import io.bidmachine.rendering.model.animation.effect.AnchorType;
import io.bidmachine.rendering.model.animation.effect.Direction;
import io.bidmachine.rendering.model.animation.effect.SlideEffect;
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction;
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo;
import io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds;
import io.bidmachine.rendering.model.engagedclick.EngagedClickType;
import io.bidmachine.rendering.utils.ContentClassifier;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.util.FlaggedRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rendering layer's ad-markup classifier, engaged-click models, effects and main-thread runner. */
@RunWith(RobolectricTestRunner.class)
public class RenderingModelTest {

    @Test
    public void classifiesAdMarkup() {
        assertEquals(EngagedClickType.LIKELY_PLAYABLE, ContentClassifier.classify("<script src=playable.js>").type);
        EngagedClickInfo engine = ContentClassifier.classify("<CANVAS id=c>");
        assertEquals(EngagedClickType.INTERACTIVE_HTML, engine.type);
        assertEquals(2, engine.profile);
        assertEquals(EngagedClickType.INTERACTIVE_HTML,
                ContentClassifier.classify("el.addEventListener( 'pointerdown', f)").type);
        assertEquals(EngagedClickType.INTERACTIVE_HTML,
                ContentClassifier.classify("<script src='https://cdn/x.js'></script>").type);
        StringBuilder longPage = new StringBuilder("<script src='https://cdn/x.js'></script>");
        while (longPage.length() <= 1500) longPage.append("<p>text</p>");
        assertSame(EngagedClickInfo.DEFAULT, ContentClassifier.classify(longPage.toString()));
    }

    @Test
    public void engagedClickModels() {
        EngagedClickThresholds defaults = new EngagedClickThresholds(0, -1, 0);
        assertEquals(0.12, defaults.diffThreshold, 0);
        assertEquals(1.3, defaults.ambientRatio, 0);
        assertEquals(128, defaults.windowSize);
        String text = new EngagedClickAction(3, EngagedClickType.PLAYABLE, 2, 0.5, null, 40).toString();
        assertEquals("engagedClickAction - VISUAL_DIFF, profile - PLAYABLE, source - CONTENT, diffScore - 0.5,"
                + " ambientDiff - null, interactionDurationMs - 40", text);
        assertThrows(NullPointerException.class, () -> new EngagedClickAction(0, EngagedClickType.PLAYABLE, 2, null, null, 0));
        assertThrows(NullPointerException.class, () -> new EngagedClickAction(1, EngagedClickType.PLAYABLE, 0, null, null, 0));
    }

    @Test
    public void alphaEffectHidesAndRestores() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAlpha(0.8f);
        AlphaEffect effect = new AlphaEffect();
        effect.saveState(view);
        effect.applyState(view, true);
        assertEquals(0f, view.getAlpha(), 0);
        effect.applyState(view, false);
        assertEquals(0.8f, view.getAlpha(), 0);
        view.setAlpha(0.1f);
        effect.restoreState(view);
        assertEquals(0.8f, view.getAlpha(), 0);
    }

    @Test
    public void slideEffectMovesToTheScreenEdgeOrByItsOwnSize() {
        FrameLayout content = new FrameLayout(RuntimeEnvironment.getApplication());
        content.setId(android.R.id.content);
        View view = new View(RuntimeEnvironment.getApplication());
        content.addView(view);
        content.layout(0, 0, 1000, 2000);
        view.layout(0, 100, 200, 300);
        SlideEffect up = new SlideEffect(Direction.Up, AnchorType.Screen);
        up.saveState(view);
        up.applyState(view, true);
        // detached: the view's screen position is 0,0, so the content root's full height
        assertEquals(2000f, view.getTranslationY(), 0);
        up.restoreState(view);
        assertEquals(0f, view.getTranslationY(), 0);
        new SlideEffect(Direction.Up, AnchorType.Self).applyState(view, true);
        assertEquals(200f, view.getTranslationY(), 0);
        new SlideEffect(Direction.Down, AnchorType.Screen).applyState(view, true);
        assertEquals(-200f, view.getTranslationY(), 0);
    }

    @Test
    public void runsInlineOnMainElsePosts() throws Exception {
        List<String> ran = new ArrayList<>();
        MainThreadRunner.runOnMainThread(() -> ran.add("main"));
        assertEquals(List.of("main"), ran);
        boolean[] flag = {true};
        MainThreadRunner.runOnMainThread(new FlaggedRunnable() {
            @Override public void setFlag(boolean value) { flag[0] = value; }
            @Override public void run() { ran.add("flag " + flag[0]); }
        });
        assertEquals("flag false", ran.remove(1));
        Thread worker = new Thread(() -> MainThreadRunner.runOnMainThread(() -> ran.add("posted")));
        worker.start();
        worker.join();
        assertEquals(1, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.contains("posted"));
    }
}
