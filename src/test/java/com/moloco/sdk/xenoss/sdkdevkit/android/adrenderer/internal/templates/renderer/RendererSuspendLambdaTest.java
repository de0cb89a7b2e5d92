package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.bidmachine.util.cache.o_2;
import io.bidmachine.util.cache.p_2;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Role 20: a cached media file's use is recorded (its count raised by one); a file without metadata records nothing. */
@RunWith(RobolectricTestRunner.class)
public class RendererSuspendLambdaTest {

    @Test
    public void mediaFileUseRaisesItsCountOnlyWhenItHasMetadata() throws Exception {
        p_2 store = new p_2();
        File file = new File("target/media-use-test.mp4");
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RendererSuspendLambda(store, file, null, 20)));
        assertNull(store.c(file));

        store.b(file);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RendererSuspendLambda(store, file, null, 20));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RendererSuspendLambda(store, file, null, 20));
        o_2 meta = store.c(file);
        assertEquals(2L, meta.d);
    }
}
