package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FreezeFrameExtractorTest {

    private static Bitmap extract(String path, long positionMs) throws InterruptedException {
        return (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FreezeFrameExtractor.INSTANCE.extract(Dispatchers.getUnconfined(), path, positionMs, continuation));
    }

    @Test
    public void frameAtTheContentPositionIsExtractedAndFailuresGiveNone() throws Exception {
        Bitmap frame = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        frame.setPixel(1, 2, Color.RED);
        ShadowMediaMetadataRetriever.addFrame("/data/video.mp4", 2_000_000L, frame);
        Bitmap extracted = extract("/data/video.mp4", 2000L);
        assertEquals(5, extracted.getHeight());
        assertEquals(Color.RED, extracted.getPixel(1, 2));

        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/data/broken.mp4"),
                new IllegalArgumentException("unreadable"));
        assertNull(extract("/data/broken.mp4", 0L));
    }
}
