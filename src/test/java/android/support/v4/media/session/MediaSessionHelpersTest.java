package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The slide effect's root lookup (b_2.f0 = findAncestorView) and the constraint packing it sits beside. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionHelpersTest {
    @Test
    public void findsContentRootOfAttachedViewOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        View view = new View(activity);
        box.addView(view);
        assertNull(b_2.findAncestorView(view));
        activity.setContentView(box);
        View root = b_2.findAncestorView(view);
        assertEquals(android.R.id.content, root.getId());
        assertEquals(root.getWidth(), b_2.getViewBoundsOnScreen(view, new Point(5, 5)).c);
    }

    @Test
    public void packsFixedConstraintsAndRejectsNegativeOrHugeSizes() {
        long packed = b_2.packSizeConstraints(100, 50);
        assertEquals(3L, packed & 3L);
        assertEquals(100L, (packed >> 2) & 0x1fff);
        assertThrows(IllegalArgumentException.class, () -> b_2.packSizeConstraints(-1, 5));
        assertThrows(IllegalStateException.class, () -> b_2.packConstraints(0, 300000, 0, 300000));
    }
}
