package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class FreezeFrameViewTest {

    /** The view follows its eligibility flow once attached: the frame at the content position is shown, then hidden and re-shown from the cache. */
    @Test
    public void eligibleViewShowsTheFrameAtTheContentPosition() throws Exception {
        Bitmap frame = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        frame.setPixel(1, 2, Color.RED);
        ShadowMediaMetadataRetriever.addFrame("/data/ad.mp4", 1_500_000L, frame);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableStateFlow<Boolean> eligible = StateFlowKt.MutableStateFlow(false);
        FreezeFrameView view = new FreezeFrameView(activity, "/data/ad.mp4", () -> 1500, eligible);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, view.getVisibility());

        eligible.setValue(true);
        for (int i = 0; i < 200 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, view.getVisibility());
        Bitmap shown = view.getCapturedFrame$moloco_sdk_release();
        assertEquals(Color.RED, shown.getPixel(1, 2));
        assertSame(shown, ((BitmapDrawable) view.getDrawable()).getBitmap());

        eligible.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, view.getVisibility());
        eligible.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());

        activity.setContentView(new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.job);
    }

    /** A video with no frame leaves the view hidden and clears the capture flag, so a later eligibility tries again. */
    @Test
    public void missingFrameKeepsTheViewHidden() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableStateFlow<Boolean> eligible = StateFlowKt.MutableStateFlow(true);
        FreezeFrameView view = new FreezeFrameView(activity, "/data/none.mp4", () -> 0, eligible);
        activity.setContentView(view);
        for (int i = 0; i < 200 && (i == 0 || view.isCapturing); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(view.isCapturing);
        assertNull(view.getCapturedFrame$moloco_sdk_release());
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
