package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.templates.renderer;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MessageFormatter;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class TemplateEventTest {
    @Test
    public void templateEventGoesToTheEventsEndpointThenItsContainerIsRecorded() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        MolocoEndpoints.setEventsUrl(server.url("/events").toString());
        MetricsRecorder recorder = new MetricsRecorder();
        EventHost host = new EventHost(new MessageFormatter(PersistentTransportProvider.getTransport()), recorder);
        String event = "{\"container\":\"videoContainer\",\"event\":\"start\"}";
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> host.handleEvent(event, c));
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> host.handleEvent("{}", c));
        RecordedRequest sent = server.takeRequest();
        assertEquals("/events", sent.getPath());
        assertEquals(event, sent.getBody().readUtf8());
        server.shutdown();
        MetricEvent[] metrics = recorder.getPending().toArray(new MetricEvent[0]);
        assertEquals("videoContainer", metrics[0].getTags().get("container"));
        assertEquals("unknown", metrics[1].getTags().get("container"));
    }
}
