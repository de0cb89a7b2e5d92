package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.measurement.internal.zzov;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The router's trigger-URI retry rules, its power-manager provider (activity.b_2 kind 6), and the permission-request callback (freeze.b_2 kind 25). */
@RunWith(RobolectricTestRunner.class)
public class ComponentRouterTest {

    @Test
    public void triggerFailuresRetryBackOffOrDrop() {
        MeasurementRuntime runtime = new MeasurementRuntime("app");
        TriggerUriService service = new TriggerUriService(runtime);
        zzov trigger = new zzov(100L, 3);

        // Retriable: queued, delay reset, nothing scheduled.
        service.retryDelaySeconds = 8;
        new ComponentRouter(trigger, service, 0, false).onRegisterTriggerFailure(new IllegalStateException("Background start"));
        assertEquals(1, service.retryDelaySeconds);
        assertTrue(service.backgroundRestricted);
        assertNull(service.retryTask);

        // Back off: a retry after 1 s, then the delay doubles.
        new ComponentRouter(trigger, service, 0, false).onRegisterTriggerFailure(new SecurityException("needs READ_DEVICE_CONFIG"));
        assertEquals(2, service.retryDelaySeconds);
        assertEquals(2, service.pendingTriggers().size());

        // Drop: the source and its time are stored, the next trigger goes.
        new ComponentRouter(trigger, service, 0, false).onRegisterTriggerFailure(new SecurityException("denied"));
        assertEquals(1, service.retryDelaySeconds);
        assertEquals(3, runtime.prefs.triggerUriSources.get().getIntArray("uriSources")[0]);
        assertEquals(100L, runtime.prefs.triggerUriSources.get().getLongArray("uriTimestamps")[0]);
        assertEquals(1, service.pendingTriggers().size());
    }

    @Test
    public void providerGivesThePowerManager() {
        ComponentRouter router = new ComponentRouter(ApplicationProvider.getApplicationContext(), 1);
        assertTrue(((kotlin.Lazy<?>) router.getPayload()).getValue() instanceof PowerManager);
    }

    @Test
    public void failedPermissionRequestGivesTheRendererNull() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        io.bidmachine.rendering.b_2.c = new Object();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>("unset");
        try {
            new io.bidmachine.media3.exoplayer.g_2(0, null, null).L("permission", io.bidmachine.rendering.model.y_2.OnLayoutChanged, null,
                    Collections.emptyList(), server.url("/permission").toString(), value -> {
                        result.set(value);
                        done.countDown();
                    });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertNull(result.get());
            assertEquals("POST", server.takeRequest().getMethod());
        } finally {
            io.bidmachine.rendering.b_2.c = null;
            server.shutdown();
        }
    }
}
